package com.renvevan.http.services.auth;

import com.renvevan.http.upstreamauth.HttpGatewayUpstreamAuthenticator;

import lombok.Value;

/**
 * Security access to a remote service
 */
@Value
public class HttpGatewayRemoteServiceAuth {

    /**
     * The identifier of the remote service
     */
    String serviceId;
    /**
     * Security logic to apply when calling the remote service
     */
    HttpGatewayUpstreamAuthenticator authenticator;

}
