package com.renvevan.http.router.data;

import lombok.AllArgsConstructor;
import lombok.Data;

import java.util.Map;

/**
 * Node to search in {@link com.renvevan.http.router.RouteSearch}
 * <p>
 * Each node indexes its children nodes by segment
 * <p>
 * The pattern segments are stored in a dedicated child node
 */
@Data
@AllArgsConstructor
public class IndexedEndpoints {

    /**
     * The endpoint found after traversing this node
     */
    private EndpointParsedData lastEndpoint;

    /**
     * The priority rating of the endpoint
     */
    private long rating;

    /**
     * The depth of the current endpoint
     */
    private int depth;

    /**
     * Index of the children nodes
     */
    private Map<String, IndexedEndpoints> segments;

    /**
     * The child node for a pattern segment
     */
    private IndexedEndpoints pattern;

}
