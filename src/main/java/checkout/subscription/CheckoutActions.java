/*
 * Error-aware actions holder that can open checkout as a sheet. showCheckoutSheet builds a fresh
 * CheckoutScreen, seeds its presenter from the given state, and shows it over the activity.
 */
package checkout.subscription;

import androidx.fragment.app.FragmentActivity;

import app.fragment.MessageDisplays;
import app.mvi.BaseMviFragment;
import screens.ComponentFactory;
import app.ui2.ErrorFragment;
import kotlin.jvm.internal.Intrinsics;

public final class CheckoutActions<S extends CheckoutState> extends ErrorFragment<S> {
    public CheckoutActions(SubscriptionValidatorCompositeActions<S> subscriptionValidatorCompositeActions) {
        super(subscriptionValidatorCompositeActions);
        Intrinsics.checkNotNullParameter(subscriptionValidatorCompositeActions, "actions");
    }

    public final void showCheckoutSheet(FragmentActivity fragment, CheckoutState checkoutState) {
        Intrinsics.checkNotNullParameter(fragment, "fa");
        Intrinsics.checkNotNullParameter(checkoutState, "state");
        BaseMviFragment<CheckoutScreen, SubscriptionScreenActions, SubscriptionState> fragment2 = new CheckoutScreen();
        // The presenter arguments are set before the fragment is shown. getProduct() must be
        // non-null, because its id is read directly. The last two arguments are an empty string
        // and 0L.
        fragment2.getPresenter().setSubscriptionArgs(String.valueOf(checkoutState.getProduct().getId()), checkoutState.getRiskText(), "", 0L);
        MessageDisplays.show$default(ComponentFactory.create(fragment, fragment2), null, 1, null);
    }
}
