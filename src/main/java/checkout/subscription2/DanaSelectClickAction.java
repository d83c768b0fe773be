/*
 * Click handler for the connected dana row. It selects "dana" as the payment method on the sheet's
 * presenter, with no extra account info.
 */
package checkout.subscription2;

import android.view.View;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DanaSelectClickAction extends Lambda implements Function1 {
    public final /* synthetic */ PaymentMethodListSheet $presenter;

    public DanaSelectClickAction(PaymentMethodListSheet paymentMethodListSheet) {
        super(1);
        $presenter = paymentMethodListSheet;
    }

    @Override
    public Object invoke(Object obj) {
        // "dana" is the same key that DanaItemBinder compares with the state's accountNumber when
        // it decides the row's selected flag.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ((SubscriptionPaymentMethodListSheet) $presenter.getPresenter())
              .selectPaymentMethod("dana", null);
        return Unit.INSTANCE;
    }
}
