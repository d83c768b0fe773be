/*
 * View model scoped to LoginRegisterDraggableSheet, holding a PaymentInfoHolder state given at
 * construction.
 */
package checkout.subscription2;

import app.actions.ScopedViewModel;

public final class PaymentScreenStore extends ScopedViewModel<LoginRegisterDraggableSheet, PaymentScreenStore, PaymentInfoHolder> {

    public PaymentScreenStore(final PaymentInfoHolder initialState) {
        super(initialState);
    }
}
