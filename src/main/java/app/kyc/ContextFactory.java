/*
 * Turns a Context into a SingleActionView whose button source is BridgeFactory.INSTANCE. The
 * context is null-checked first, so a null argument throws before any view is built.
 */
package app.kyc;

import actions.SingleActionView;
import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextFactory extends Lambda implements Function1 {
    public ContextFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        return new SingleActionView(context, BridgeFactory.INSTANCE);
    }
}
