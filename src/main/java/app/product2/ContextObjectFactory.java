/*
 * A one-argument view factory that returns a new InvestmentManagerInfoView for the Context it
 * receives. A null context makes the Kotlin parameter check throw.
 */
package app.product2;

import android.content.Context;

import kotlin.jvm.internal.Lambda;
import app.product.ui.InvestmentManagerInfoView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ContextObjectFactory extends Lambda implements Function1 {
    public ContextObjectFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        return new InvestmentManagerInfoView(context);
    }
}
