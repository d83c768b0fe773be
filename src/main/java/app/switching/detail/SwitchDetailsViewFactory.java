/*
 * Creates a fresh SwitchingProductView for the supplied Context on every invocation, after
 * rejecting a null context. The lambda holds no state, so one factory can build any number of
 * views.
 */
package app.switching.detail;

import android.content.Context;

import app.transaction.timeline.SwitchingProductView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SwitchDetailsViewFactory extends Lambda<SwitchingProductView> implements Function1<Context, SwitchingProductView> {
    @Override
    public SwitchingProductView invoke(Context o) {
        final Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "context");
        return new SwitchingProductView(context);
    }

    public SwitchDetailsViewFactory() {
        super(1);
    }
}
