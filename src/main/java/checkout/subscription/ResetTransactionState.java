/*
 * Clears the pending transaction in the subscription state. The order id becomes null, voucher
 * validation goes back to a new Loading and the timestamp to 0L. Then the state is handed back to
 * the presenter.
 */
package checkout.subscription;

import app.mvi.MviActions;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.state.DataState;

public final class ResetTransactionState extends Lambda implements Function0 {
    public final CheckoutScreen fragment;

    @Override
    public Object invoke() {
        MviActions presenter = (SubscriptionScreenActions) this.fragment.getPresenter();
        SubscriptionState subscriptionState = (SubscriptionState) presenter.state;
        subscriptionState.orderId = null;
        subscriptionState.setVoucherValidateState(new DataState.Loading<>());
        Object currentState = presenter.state;
        ((SubscriptionState) currentState).timestamp = 0L;
        // The state object is changed in place; setState is the step that passes the updated state
        // back to the presenter.
        presenter.setState(currentState);
        return Unit.INSTANCE;
    }

    public ResetTransactionState(CheckoutScreen checkoutScreen) {
        super(0);
        this.fragment = checkoutScreen;
    }
}
