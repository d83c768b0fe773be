/*
 * Returns a new TrxDetailTimelineAdapter created with the given Context every time it is invoked,
 * after checking that the context is non-null. Nothing is cached, so each call yields a separate
 * instance.
 */
package app.switching.detail;

import android.content.Context;

import app.transaction.timeline.TrxDetailTimelineAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SwitchStepsViewFactory extends Lambda<TrxDetailTimelineAdapter> implements Function1<Context, TrxDetailTimelineAdapter> {
    @Override
    public TrxDetailTimelineAdapter invoke(Context o) {
        final Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "context");
        return new TrxDetailTimelineAdapter(context);
    }

    public SwitchStepsViewFactory() {
        super(1);
    }
}
