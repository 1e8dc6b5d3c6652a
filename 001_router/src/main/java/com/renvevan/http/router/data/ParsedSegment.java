package com.renvevan.http.router.data;

import lombok.Value;

/**
 * POJO representing one segment of a path
 */
@Value
public class ParsedSegment {

    /**
     * The name of the segment, without the braces for a pattern
     */
    String name;

    /**
     * Whether the segment is a pattern, written {name} in the path
     */
    boolean pattern;

}
