package com.renvevan.http.router.data;

import lombok.Value;

import java.util.Map;

/**
 * POJO representing the best match found for a path
 */
@Value
public class MatchingRoute {

    /**
     * The matched endpoint
     */
    EndpointParsedData matchingEndpoint;

    /**
     * The map of params found on the route, keyed by position
     */
    Map<Integer, String> params;

}
