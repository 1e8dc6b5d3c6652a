package com.renvevan.http.router.data;

import lombok.Value;

/**
 * POJO representing the http properties of one route
 */
@Value
public class HttpEndpoint {

    /**
     * The identifier of the route
     */
    String routeId;

    /**
     * The HTTP method
     */
    String method;

    /**
     * The downstream path
     */
    String downstreamPath;

    /**
     * The upstream path
     */
    String upstreamPath;

}
