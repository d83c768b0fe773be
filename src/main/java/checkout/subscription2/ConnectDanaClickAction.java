/*
 * Click handler for the unconnected dana row. It ignores the clicked view and asks the sheet's
 * presenter to request an OTP.
 */
package checkout.subscription2;

import android.view.View;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ConnectDanaClickAction extends Lambda implements Function1 {
    public final /* synthetic */ PaymentMethodListSheet $presenter;

    public ConnectDanaClickAction(PaymentMethodListSheet paymentMethodListSheet) {
        super(1);
        $presenter = paymentMethodListSheet;
    }

    @Override
    public Object invoke(Object obj) {
        // The view only passes a null check. The presenter is cast to
        // SubscriptionPaymentMethodListSheet, so a presenter of another type throws
        // ClassCastException.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ((SubscriptionPaymentMethodListSheet) $presenter.getPresenter())
              .requestOtp();
        return Unit.INSTANCE;
    }
}
