/*
 * Handles a checked change on a view. It writes the new checked flag into the presenter's current
 * SubscriptionState and then pushes that same state object back through setState.
 */
package checkout.subscription;

import android.view.View;

import app.mvi.MviActions;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AgreementToggle extends Lambda implements Function2 {
    public final CheckoutScreen fragment;

    public AgreementToggle(CheckoutScreen checkoutScreen) {
        super(2);
        this.fragment = checkoutScreen;
    }

    @Override
    public Object invoke(Object value, Object p2) {
        View view = (View) value;
        boolean checked = (Boolean) p2;
        Intrinsics.checkNotNullParameter(view, "$noName_0");

        MviActions actions = (SubscriptionScreenActions) fragment.getPresenter();
        Object state = actions.state;
        SubscriptionState subscriptionState = (SubscriptionState) state;
        // isLoading mirrors the flag. For example, checked=true gives isLoading=true and
        // isSuccess=false, while unchecking leaves isSuccess as it was.
        subscriptionState.isLoading = checked;
        if (checked) {
            subscriptionState.isSuccess = false;
        }
        // The state was changed in place, so setState receives the same instance that
        // actions.state returned.
        actions.setState(state);

        return Unit.INSTANCE;
    }
}
