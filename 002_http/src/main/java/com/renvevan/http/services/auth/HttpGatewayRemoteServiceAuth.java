package com.renvevan.http.services.auth;

import com.renvevan.http.upstreamauth.HttpGatewayUpstreamAuthenticator;

import lombok.Value;

/**
 * Security access to a remote service
 */
@Value
public class HttpGatewayRemoteServiceAuth {

    /**
     * Lombok equality includes the authenticator, so its own equals method affects comparison.
     */
    String serviceId;
    /**
     * Security logic to apply when calling the remote service
     */
    HttpGatewayUpstreamAuthenticator authenticator;

}
