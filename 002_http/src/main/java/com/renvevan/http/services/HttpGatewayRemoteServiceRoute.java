package com.renvevan.http.services;

import lombok.Value;

/**
 * One route of a remote service
 */
@Value
public class HttpGatewayRemoteServiceRoute {

    /**
     * The identifier of the route
     */
    String routeId;

    /**
     * The HTTP method
     */
    String method;

    /**
     * The upstream path
     */
    String path;

}
