/*
 * View model for FilterInfoSheet that only passes its FilterState to ScopedViewModel.
 */
package app.filter;

import app.actions.ScopedViewModel;

public final class FilterStore extends ScopedViewModel<FilterInfoSheet, FilterStore, FilterState> {
    public FilterStore(FilterState filterState) {
        super(filterState);
    }
}
