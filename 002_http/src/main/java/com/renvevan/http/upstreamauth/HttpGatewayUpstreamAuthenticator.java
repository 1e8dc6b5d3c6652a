package com.renvevan.http.upstreamauth;

/**
 * Security logic to apply when calling a remote service, implemented by the library's caller
 */
public interface HttpGatewayUpstreamAuthenticator {
}
