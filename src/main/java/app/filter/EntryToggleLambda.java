/*
 * Checkbox change handler. It asks the sheet's presenter to toggle the entry under its filter key,
 * then schedules a DebouncedRefresh one second later on the sheet's handler.
 */
package app.filter;

import android.view.View;

import app.tasks.DebouncedRefresh;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EntryToggleLambda extends Lambda implements Function2 {
    public final FilterSheet fragment;
    public final FilterEntry entry;
    public final String filterKey;

    @Override
    public Object invoke(Object obj, Object obj2) {
        View view = (View) obj;
        ((Boolean) obj2).booleanValue();
        Intrinsics.checkNotNullParameter(view, "$noName_0");
        ((FilterActions) this.fragment.getPresenter()).toggleSelection(this.entry, this.filterKey);
        FilterSheet filterSheet2 = this.fragment;
        // Restart the 1s delay so only the last toggle in a burst triggers the refresh
        filterSheet2.handler.removeCallbacksAndMessages(null);
        // removeCallbacksAndMessages(null) drops every pending item on this handler, not only
        // refreshes. For example, toggles at 0, 400 and 900 ms leave one refresh, at 1900 ms.
        filterSheet2.handler.postDelayed(new DebouncedRefresh(filterSheet2), 1000L);
        return Unit.INSTANCE;
    }

    public EntryToggleLambda(FilterSheet filterSheet, FilterEntry filterEntry, String str) {
        super(2);
        this.fragment = filterSheet;
        this.entry = filterEntry;
        this.filterKey = str;
    }
}
