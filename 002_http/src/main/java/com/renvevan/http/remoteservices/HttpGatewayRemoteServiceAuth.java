/*
 * Immutable Lombok value pairing a service id with one HttpGatewayUpstreamAuthenticator, all
 * fields set through the generated constructor.
 */
package com.renvevan.http.remoteservices;

import com.renvevan.http.upstreamauth.HttpGatewayUpstreamAuthenticator;

import lombok.Value;

@Value
public class HttpGatewayRemoteServiceAuth {
	String serviceId;
	HttpGatewayUpstreamAuthenticator authenticator;
}
