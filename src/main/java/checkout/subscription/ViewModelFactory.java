/*
 * Creates a new PaymentMethodCardView for each Context it is given; a null context fails the
 * parameter check.
 */
package checkout.subscription;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.checkout.view.PaymentMethodCardView;

public final class ViewModelFactory extends Lambda implements Function1 {
    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        return new PaymentMethodCardView(context);
    }

    public ViewModelFactory() {
        super(1);
    }
}
