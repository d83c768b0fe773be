/*
 * Creates a new PaymentDetailDialog for the given Context. This is the dialog type whose
 * PaymentDetailState BindPaymentSummaryItem fills. The Context is null-checked first and nothing
 * else is configured.
 */
package checkout.subscription2;

import android.content.Context;
import app.checkout.view.PaymentDetailDialog;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CreateSummaryView extends Lambda implements Function1 {

    public CreateSummaryView() {
        super(1);
    }

    @Override
    public Object invoke(final Object o) {
        final Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "context");
        return new PaymentDetailDialog(context);
    }
}
