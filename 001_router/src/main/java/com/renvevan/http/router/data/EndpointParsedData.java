package com.renvevan.http.router.data;

import lombok.Value;

import java.util.List;
import java.util.Map;

/**
 * POJO containing the pre-calculated data of one endpoint to be used for faster search
 */
@Value
public class EndpointParsedData {

    /**
     * The patterns of the route
     */
    Map<String, Integer> patterns;

    /**
     * List of segment definitions making the downstream path of the route
     */
    List<ParsedSegment> destinationRouteSegments;

    /**
     * The http property of the route (upstream)
     */
    HttpEndpoint httpEndpoint;

}
