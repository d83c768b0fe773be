/*
 * Row factory for the timeline: given a context, it builds a new TimelineRowView on it, so each
 * call returns a fresh view.
 */
package app.transaction.timeline;

import android.content.Context;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemViewFactory extends Lambda<TimelineRowView> implements Function1<Context, TimelineRowView> {

    public ItemViewFactory() {
        super(1);
    }

    @Override
    public TimelineRowView invoke(Context obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        return new TimelineRowView(context);
    }
}
