/*
 * Creates a TrxDetailTimelineAdapter for a Context, for use wherever a factory from Context to
 * view is expected.
 */
package app.detail.items;

import android.content.Context;

import app.transaction.timeline.TrxDetailTimelineAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The class has no fields, so one instance can be reused for every row it creates.
 */
public final class CounterFactory extends Lambda<TrxDetailTimelineAdapter> implements Function1<Context, TrxDetailTimelineAdapter> {

    public CounterFactory() {
        super(1);
    }

    @Override
    public TrxDetailTimelineAdapter invoke(Context p1) {
        Context context = (Context) p1;
        // A null context throws here, before the adapter is constructed.
        Intrinsics.checkNotNullParameter(context, "context");
        return new TrxDetailTimelineAdapter(context);
    }
}
