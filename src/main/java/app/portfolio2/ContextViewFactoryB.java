/*
 * Creates a SingleActionView for the context and passes PortfolioFactoryB.INSTANCE as its
 * Context-to-view function.
 */
package app.portfolio2;

import android.content.Context;

import actions.SingleActionView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextViewFactoryB extends Lambda implements Function1 {
    public ContextViewFactoryB() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Context)obj, "context");
        return new SingleActionView((Context)obj, PortfolioFactoryB.INSTANCE);
    }
}
