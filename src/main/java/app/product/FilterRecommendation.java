/*
 * Immutable holder for one filter recommendation: a display name, the filter key it selects and a
 * deep link, each checked for null when built.
 */
package app.product;

import kotlin.jvm.internal.Intrinsics;

public final class FilterRecommendation {
    public final String deepLink;
    public final String filterKey;
    public final String name;

    public FilterRecommendation() {
        this("", "", "");
    }

    /**
     * Argument order is name, filter key, deep link; buildRecommendations in ProductPagePresenter
     * passes the tag fields in that order.
     */
    public FilterRecommendation(String name, String filterKey, String deepLink) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(filterKey, "filterKey");
        Intrinsics.checkNotNullParameter(deepLink, "deepLink");
        this.name = name;
        this.filterKey = filterKey;
        this.deepLink = deepLink;
    }
}
