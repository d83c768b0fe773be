/*
 * Toggles one filter entry when its item is tapped, then debounces the refresh: pending handler
 * work is dropped and a DebouncedRefresh is posted one second later, so rapid taps lead to only
 * the last refresh running.
 */
package app.filter;

import android.view.View;

import app.tasks.DebouncedRefresh;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RetryClick extends Lambda implements Function1 {
    public final FilterSheet this$0;
    public final FilterEntry $item;
    public final String $tag;

    public RetryClick(FilterSheet filtersheet, FilterEntry filterEntry, String tag) {
        super(1);
        this.this$0 = filtersheet;
        this.$item = filterEntry;
        this.$tag = tag;
    }

    @Override
    public Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        ((FilterActions) this.this$0.getActions()).toggleSelection(this.$item, this.$tag);
        FilterSheet filtersheet = this.this$0;
        // Passing null clears every pending callback and message on this handler, not only earlier
        // refreshes.
        filtersheet.handler.removeCallbacksAndMessages(null);
        filtersheet.handler.postDelayed(new DebouncedRefresh(filtersheet), 1000L);
        return Unit.INSTANCE;
    }
}
