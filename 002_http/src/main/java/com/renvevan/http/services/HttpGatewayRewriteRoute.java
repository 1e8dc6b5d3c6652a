package com.renvevan.http.services;

import lombok.Value;

/**
 * Lombok equality compares both routeId and downstreamPath, not routeId alone.
 */
@Value
public class HttpGatewayRewriteRoute {

    String routeId;
    /**
     * Path to access in the remote service
     * Could be for example:
     * - /users/1
     * - /users/{userId}
     */
    String downstreamPath;

}
