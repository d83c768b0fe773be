/*
 * Factory for the button checkout view.
 */
package checkout.subscription;

import android.content.Context;

import app.checkout.view.ButtonCheckoutView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentContextFactory extends Lambda implements Function1 {

    public PaymentContextFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        // Every call returns a new ButtonCheckoutView for the given non-null context.
        return new ButtonCheckoutView(context);
    }
}
