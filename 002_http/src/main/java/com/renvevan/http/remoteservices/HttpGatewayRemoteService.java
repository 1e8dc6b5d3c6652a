/*
 * Immutable Lombok value holding a service id, base URL and route list, with generated getters,
 * equals and hashCode.
 */
package com.renvevan.http.remoteservices;

import java.util.List;

import com.renvevan.http.services.HttpGatewayRemoteServiceRoute;

import lombok.Value;

@Value
public class HttpGatewayRemoteService {
	String serviceId;
	String baseUrl;
	List<HttpGatewayRemoteServiceRoute> routes;
}
