package com.renvevan.http.router.data;

import lombok.Value;

import java.util.ArrayDeque;
import java.util.Map;

/**
 * POJO to use in {@link com.renvevan.http.router.RouteSearch} to simulate a recursive route traversal
 */
@Value
public class SearchSegment {

    /**
     * The current position in the traversal
     */
    IndexedEndpoints indexedEndpoints;

    /**
     * The remaining segments to parse
     */
    ArrayDeque<String> requestRemainingSegments;

    /**
     * The parameters encountered so far in the recursive search
     */
    Map<Integer, String> params;

}
