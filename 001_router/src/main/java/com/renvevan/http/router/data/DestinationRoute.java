package com.renvevan.http.router.data;

import lombok.Value;

/**
 * POJO representing the destination of one route
 */
@Value
public class DestinationRoute {

    /**
     * The identifier of the route
     */
    String routeId;

    /**
     * The destination url of the route (downstream)
     */
    String destinationUrl;

}
