/*
 * Builds one tree per HTTP method from each endpoint's upstream path, matches request paths
 * against it, and turns a match into a destination URL. The constructor walks each upstream path
 * through child, which keeps one child per plain segment name and one shared child for any
 * pattern, and stores on the last node the endpoint, its downstream segments and the depth of each
 * pattern name. search walks the same tree best-first and records each value a pattern captures
 * under that node's depth. destination then maps downstream pattern names through those depths
 * back to the captured values, so it takes a MatchingRoute returned by search.
 */
package com.renvevan.http.router;

import com.renvevan.http.router.data.DestinationRoute;
import com.renvevan.http.router.data.EndpointParsedData;
import com.renvevan.http.router.data.HttpEndpoint;
import com.renvevan.http.router.data.IndexedEndpoints;
import com.renvevan.http.router.data.MatchingRoute;
import com.renvevan.http.router.data.ParsedSegment;
import com.renvevan.http.router.data.SearchSegment;
import com.renvevan.http.router.routes.ParsedPath;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.PriorityQueue;

/**
 * Indexes endpoints by HTTP method and upstream path, and finds the best route for a request
 * <p>
 * A node's rating counts the plain segments on its path, so that the search, taking the highest rating
 * first, prefers a plain segment over a pattern at the first place where two routes differ
 */
public class RouteSearch {

    /**
     * The root node of the index, by HTTP method
     */
    private final Map<String, IndexedEndpoints> index = new HashMap<>();

    public RouteSearch(List<HttpEndpoint> endpoints) {
        for (HttpEndpoint endpoint : endpoints) {
            // The root has depth 0 and rating 0, so the first segment sits at depth 1, which is
            // the key later used for its captured value.
            IndexedEndpoints node = index.computeIfAbsent(endpoint.getMethod(), method -> node(0, 0));
            Map<String, Integer> patterns = new HashMap<>();
            for (ParsedSegment segment : parsePath(endpoint.getUpstreamPath()).segments()) {
                node = child(node, segment);
                if (segment.isPattern()) {
                    // Names must be kept per endpoint because every pattern at one place shares a
                    // node; /users/{userId}/addresses/{addressId} gives userId 2 and addressId 4.
                    patterns.put(segment.getName(), node.getDepth());
                }
            }
            node.setLastEndpoint(new EndpointParsedData(patterns,
                parsePath(endpoint.getDownstreamPath()).segments(), endpoint));
        }
    }

    private static IndexedEndpoints node(long rating, int depth) {
        return new IndexedEndpoints(null, rating, depth, new HashMap<>(), null);
    }

    /**
     * A plain child is rated one above its parent and a pattern child the same, so a rating counts
     * the plain segments above the node; pattern names are not used here, so /users/{id} and
     * /users/{userId} end on the same node.
     */
    private static IndexedEndpoints child(IndexedEndpoints parent, ParsedSegment segment) {
        int depth = parent.getDepth() + 1;
        if (!segment.isPattern()) {
            return parent.getSegments().computeIfAbsent(segment.getName(),
                name -> node(parent.getRating() + 1, depth));
        }
        if (parent.getPattern() == null) {
            parent.setPattern(node(parent.getRating(), depth));
        }
        return parent.getPattern();
    }

    /**
     * Empty pieces are dropped, so "/a//b/" gives a and b, and "" or "/" give no segments.
     */
    private static ArrayDeque<String> split(String path) {
        ArrayDeque<String> segments = new ArrayDeque<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return segments;
    }

    public static ParsedPath parsePath(String path) {
        List<ParsedSegment> segments = new ArrayList<>();
        StringBuilder genericPath = new StringBuilder();
        for (String segment : split(path)) {
            boolean pattern = segment.startsWith("{") && segment.endsWith("}");
            segments.add(new ParsedSegment(pattern ? segment.substring(1, segment.length() - 1) : segment, pattern));
            // Every pattern is written as {}, so paths that differ only in pattern names get the
            // same generic path; with no segments it is "/".
            genericPath.append('/').append(pattern ? "{}" : segment);
        }
        return new ParsedPath(segments, genericPath.length() == 0 ? "/" : genericPath.toString(), path);
    }

    public Optional<MatchingRoute> search(String method, String path) {
        IndexedEndpoints root = index.get(method);
        if (root == null) {
            return Optional.empty();
        }
        // Highest rating first. For /users/7/settings, users (rating 1) is taken before the root
        // pattern (0), then its pattern child (1), then the pattern under it (1), which ends an
        // endpoint, so /{kind}/7/settings, with two plain segments, is never reached.
        PriorityQueue<SearchSegment> work = new PriorityQueue<>((first, second) ->
            Long.compare(second.getIndexedEndpoints().getRating(), first.getIndexedEndpoints().getRating()));
        // Each work item holds a node, the request segments still to match, and the captured
        // values by depth.
        work.add(new SearchSegment(root, split(path), new HashMap<>()));
        while (!work.isEmpty()) {
            SearchSegment option = work.poll();
            IndexedEndpoints node = option.getIndexedEndpoints();
            // The plain and pattern items pushed below share one deque, so it is cloned before
            // polling; polling it in place would drop a segment from the other branch.
            ArrayDeque<String> remaining = option.getRequestRemainingSegments().clone();
            String segment = remaining.poll();
            // With all segments used, a match needs an endpoint ending on this node; otherwise the
            // branch is dropped and the next best item is tried.
            if (segment == null) {
                if (node.getLastEndpoint() != null) {
                    return Optional.of(new MatchingRoute(node.getLastEndpoint(), option.getParams()));
                }
                continue;
            }
            IndexedEndpoints plain = node.getSegments().get(segment);
            if (plain != null) {
                work.add(new SearchSegment(plain, remaining, option.getParams()));
            }
            if (node.getPattern() != null) {
                // Copied so the capture stays on this branch; the plain branch keeps the parent's
                // map, which is never changed.
                Map<Integer, String> params = new HashMap<>(option.getParams());
                params.put(node.getPattern().getDepth(), segment);
                work.add(new SearchSegment(node.getPattern(), remaining, params));
            }
        }
        return Optional.empty();
    }

    public DestinationRoute destination(MatchingRoute match, String baseUrl) {
        EndpointParsedData endpoint = match.getMatchingEndpoint();
        StringBuilder url = new StringBuilder(baseUrl);
        for (ParsedSegment segment : endpoint.getDestinationRouteSegments()) {
            // A downstream pattern name goes through the endpoint's name-to-depth map to the
            // captured value: addressId gives depth 4, which gives 3 for /users/7/addresses/3.
            url.append('/').append(segment.isPattern()
                ? match.getParams().get(endpoint.getPatterns().get(segment.getName()))
                : segment.getName());
        }
        return new DestinationRoute(endpoint.getHttpEndpoint().getRouteId(), url.toString());
    }

}
