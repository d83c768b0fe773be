/*
 * A factory lambda that builds a new TrxDetailTimelineAdapter from the given Context on each call.
 * It is typed so the result needs no cast.
 */
package app.transaction.detail2;

import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.transaction.timeline.TrxDetailTimelineAdapter;

public final class CreateDividerView extends Lambda<TrxDetailTimelineAdapter> implements Function1<Context, TrxDetailTimelineAdapter> {
    public CreateDividerView() {
        super(1);
    }

    @Override
    public final TrxDetailTimelineAdapter invoke(Context o) {
        Context context = (Context) o;
        // A null context is rejected here, before the constructor runs.
        Intrinsics.checkNotNullParameter(context, "context");
        return new TrxDetailTimelineAdapter(context);
    }
}
