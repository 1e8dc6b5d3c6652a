/*
 * Binds a parsed path and an HTTP method string to attached data, which may be null.
 */
package com.renvevan.http.router.routes;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public record ParsedRoute<T>(
    @NotNull
    ParsedPath parsedPath,
    @NotNull
    String httpMethod,
    @Nullable
    T attachedData
) {
}
