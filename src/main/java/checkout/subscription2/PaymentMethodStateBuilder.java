/*
 * View model over PaymentMethodState for the need-KYC fragment; setLabels writes both saved fields
 * in one call.
 */
package checkout.subscription2;

import app.actions.ScopedViewModel;

public final class PaymentMethodStateBuilder extends ScopedViewModel<NeedKycFragment, PaymentMethodStateBuilder, PaymentMethodState> {
    public PaymentMethodStateBuilder(PaymentMethodState paymentMethodState) {
        super(paymentMethodState);
    }

    /**
     * The first argument becomes label and the second becomes type.
     */
    public final void setLabels(String str, String str2) {
        ((PaymentMethodState) this.state).label = str;
        ((PaymentMethodState) this.state).type = str2;
    }
}
