/*
 * Holds the PaymentDetails state that BindPaymentSummaryItem reads, through the fragment's
 * presenter, for the total.
 */
package checkout.subscription2;

import app.mvi.MviActions;

public final class PaymentDetailStore extends MviActions<CheckoutDetailFragment, PaymentDetailStore, PaymentDetails> {

    public PaymentDetailStore(final PaymentDetails initialState) {
        super(initialState);
    }
}
