/*
 * Click handler for the payment method card that forwards to CheckoutScreen.onPaymentMethodClick
 * with the screen and the state captured when the card was bound.
 */
package checkout.subscription;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentRefreshClick extends Lambda implements Function1 {
    public final CheckoutScreen fragment;
    public final SubscriptionState state;

    public PaymentRefreshClick(CheckoutScreen checkoutScreen, SubscriptionState subscriptionState) {
        super(1);
        this.fragment = checkoutScreen;
        this.state = subscriptionState;
    }

    @Override
    public Object invoke(Object value) {
        // The clicked View is only null-checked and is not used further.
        Intrinsics.checkNotNullParameter((View) value, "it");
        CheckoutScreen.onPaymentMethodClick(fragment, state);
        return Unit.INSTANCE;
    }
}
