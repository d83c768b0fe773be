/*
 * One selectable option under a filter key; only the selected flag can change after construction.
 */
package app.filter;

import kotlin.jvm.internal.Intrinsics;

public final class FilterEntry {
    public final String filterKey;
    public final String name;
    public final String selectionType;
    public boolean selected;

    public FilterEntry(boolean selected, String filterKey, String name, String selectionType) {
        // A null filterKey, name or selectionType throws here, so the final fields never hold
        // null.
        Intrinsics.checkNotNullParameter(filterKey, "filterKey");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(selectionType, "selectionType");
        this.selected = selected;
        this.filterKey = filterKey;
        this.name = name;
        this.selectionType = selectionType;
    }
}
