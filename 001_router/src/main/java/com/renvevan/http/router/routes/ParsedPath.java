/*
 * Immutable holder pairing a path's parsed segments with its generic and original string forms.
 */
package com.renvevan.http.router.routes;

import com.renvevan.http.router.data.ParsedSegment;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public record ParsedPath(
    @NotNull
    List<ParsedSegment> segments,
    @NotNull
    String genericPath,
    @NotNull
    String originalPath
) {
}
