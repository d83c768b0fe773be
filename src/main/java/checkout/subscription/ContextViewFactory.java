/*
 * Factory for the nominal amount checkout view.
 */
package checkout.subscription;

import android.content.Context;

import app.checkout.view.NominalAmountCheckoutView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextViewFactory extends Lambda implements Function1 {

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        // Every call returns a fresh NominalAmountCheckoutView for the given non-null context.
        return new NominalAmountCheckoutView(context);
    }

    public ContextViewFactory() {
        super(1);
    }
}
