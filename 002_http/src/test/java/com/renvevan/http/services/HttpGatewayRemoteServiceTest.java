/*
 * Checks equality of services built from the same name, base URL and one route, with only the
 * route path varying.
 */
package com.renvevan.http.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.List;

import org.junit.Test;

public class HttpGatewayRemoteServiceTest {

    private static HttpGatewayRemoteService service(String path) {
        return new HttpGatewayRemoteService("users", "http://localhost:8081",
            List.of(new HttpGatewayRemoteServiceRoute("user", "GET", path)));
    }

    @Test
    public void servicesWithEqualRoutesAreEqual() {
        assertEquals(service("/users/{id}"), service("/users/{id}"));
        // A different pattern name alone is enough to make the services unequal.
        assertNotEquals(service("/users/{id}"), service("/users/{userId}"));
    }

}
