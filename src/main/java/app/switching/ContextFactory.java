/*
 * View factory that builds a new TrxListLoadingView for the non-null Context it is given, so each
 * invocation yields a separate view instance.
 */
package app.switching;

import android.content.Context;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.transaction.card.TrxListLoadingView;

public final class ContextFactory extends Lambda implements Function1 {
    @Override
    public Object invoke(Object item) {
        Context context = (Context) item;
        Intrinsics.checkNotNullParameter(context, "context");
        return new TrxListLoadingView(context);
    }

    public ContextFactory() {
        super(1);
    }
}
