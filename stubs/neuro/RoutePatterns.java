// Stand-in for the deep-link router library (not served): patterns of route expressions.
package neuro;

import text.RegexHolder;

public final class RoutePatterns {
    /** A variable with its own regex, such as {@code <path:.+>}, which may span several segments. */
    public static final RegexHolder wildcard = new RegexHolder("<[^<>:]*:[^<>]+>");

    private RoutePatterns() {
    }
}
