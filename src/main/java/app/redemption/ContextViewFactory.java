/*
 * Creates a SingleActionView for the context and passes ContextProvider.INSTANCE as its
 * Context-to-view function.
 */
package app.redemption;

import android.content.Context;

import actions.SingleActionView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextViewFactory extends Lambda implements Function1 {
    public ContextViewFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object context) {
        Intrinsics.checkNotNullParameter((Context)context, "context");
        return new SingleActionView((Context)context, ContextProvider.INSTANCE);
    }
}
