/*
 * Checks RouteSearch against five GET endpoints; the expected values show that requests are
 * matched on each endpoint's fourth argument and destinations are built from its third.
 */
package com.renvevan.http.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.renvevan.http.router.data.DestinationRoute;
import com.renvevan.http.router.data.HttpEndpoint;
import com.renvevan.http.router.data.MatchingRoute;

import java.util.List;
import java.util.Map;

import org.junit.Test;

public class RouteSearchTest {

    private final RouteSearch search = new RouteSearch(List.of(
        new HttpEndpoint("user", "GET", "/v1/users/{id}", "/users/{id}"),
        new HttpEndpoint("me", "GET", "/v1/me/settings", "/users/me/settings"),
        new HttpEndpoint("address", "GET", "/v1/addresses/{addressId}/users/{userId}",
            "/users/{userId}/addresses/{addressId}"),
        new HttpEndpoint("kind", "GET", "/v1/kinds", "/{kind}/7/settings"),
        new HttpEndpoint("settings", "GET", "/v1/settings", "/users/{id}/{tab}")));

    private String routeId(String path) {
        return search.search("GET", path).get().getMatchingEndpoint().getHttpEndpoint().getRouteId();
    }

    @Test
    public void findsTheRouteAndItsDestination() {
        MatchingRoute match = search.search("GET", "/users/7/addresses/3").get();
        assertEquals(new DestinationRoute("address", "http://localhost:8081/v1/addresses/3/users/7"),
            search.destination(match, "http://localhost:8081"));
        assertEquals("/users/{}/addresses", RouteSearch.parsePath("/users/{userId}/addresses").genericPath());
    }

    @Test
    public void plainSegmentWinsOverPatternAndFallsBackToIt() {
        // The plain me branch wins for /users/me/settings, while /users/7/settings has no plain 7
        // and falls to the pattern nodes.
        assertEquals("me", routeId("/users/me/settings"));
        assertEquals("settings", routeId("/users/7/settings"));
        // The plain me node ends no endpoint, so the search falls back to the pattern at depth 2
        // and returns the user endpoint with me captured under key 2.
        assertEquals(Map.of(2, "me"), search.search("GET", "/users/me").get().getParams());
    }

    @Test
    public void findsNothingForUnknownMethodOrPartialPath() {
        assertFalse(search.search("POST", "/users/7").isPresent());
        // /users stops on a node that ends no endpoint, and the extra x has no child after the
        // address pattern.
        assertFalse(search.search("GET", "/users").isPresent());
        assertFalse(search.search("GET", "/users/7/addresses/3/x").isPresent());
    }

}
