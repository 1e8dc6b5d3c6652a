package com.renvevan.http.services;

import java.util.List;

import lombok.Value;

/**
 * Lombok makes every field final with getters, equals and hashCode.
 */
@Value
public class HttpGatewayRemoteService {

    String serviceId;
    /**
     * Base URL (host + optional base path) of the downstream service.
     */
    String baseUrl;
    List<HttpGatewayRemoteServiceRoute> routes;

}
