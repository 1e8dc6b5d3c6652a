/*
 * Immutable Lombok value pairing a route id with a downstream path string.
 */
package com.renvevan.http.remoteservices;

import lombok.Value;

@Value
public class HttpGatewayRewriteRoute {
	String routeId;
	String downstreamPath;
}
