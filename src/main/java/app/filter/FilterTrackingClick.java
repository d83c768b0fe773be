/*
 * Handles the filter sheet's apply click: it sets the sheet's request code, sends a tracking event
 * listing the selected tags, and then dismisses the sheet. The tracker comes from the sheet's
 * FilterActions and must be set before the click, or an uninitialized-property exception is
 * raised.
 */
package app.filter;

import android.view.View;

import app.analytics.bmoney.BmoneyTracker;
import collections.CollectionUtils;
import app.sheet2.Sheet;
import app.tracker.EventTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

public final class FilterTrackingClick extends Lambda implements Function1 {
    public final FilterSheet this$0;

    public FilterTrackingClick(FilterSheet filterSheet) {
        super(1);
        this.this$0 = filterSheet;
    }

    @Override
    public Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        FilterSheet filtersheet = this.this$0;
        // This is set before the dismiss below, so the code is already stored when the sheet
        // closes.
        filtersheet.requestCode = 8801;
        FilterActions filteractions = (FilterActions) filtersheet.getActions();
        BmoneyTracker bmoneyTracker = filteractions.bmoneyTracker;
        if (bmoneyTracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bmoneyTracker");
            throw null;
        }
        // Joins the selected tags with a comma separator; for example, tags a and b give "a,b".
        String filterTag = CollectionUtils.join(filteractions.getSelectedTagsOrThrow(), ",", null, null, 0, null, null, 62);
        EventTracker eventTracker = bmoneyTracker.eventTracker;
        String eventTable = eventTracker.appEventsTable;
        HashMap<String, Object> params = eventTracker.createEvent("bmoney_tag_filter");
        params.put("filter_tag", filterTag);
        String referrer = bmoneyTracker.eventTracker.getReferrer();
        // The referrer is added to the event only when the tracker has one.
        if (referrer != null) {
            params.put("referrer", referrer);
        }
        eventTracker.sendEvent(eventTable, params, "treasuredata");
        Sheet.SheetHelpers.dismiss(this.this$0);
        return Unit.INSTANCE;
    }
}
