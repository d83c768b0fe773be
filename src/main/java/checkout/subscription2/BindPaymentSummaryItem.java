/*
 * Fills the payment detail dialog state for CheckoutDetailFragment with resource labels, amounts
 * formatted by CurrencyFormatter, row visibility flags, a headline total and two click handlers.
 * The row amounts come from the details captured at construction.
 */
package checkout.subscription2;

import app.checkout.view.PaymentDetailDialog;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import com.rensavan.android.lib.core.util.CurrencyFormatter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class BindPaymentSummaryItem extends Lambda implements Function1 {
    public final CheckoutDetailFragment screen;
    public final PaymentDetails details;

    public BindPaymentSummaryItem(final CheckoutDetailFragment screen, final PaymentDetails details) {
        super(1);
        this.screen = screen;
        this.details = details;
    }

    @Override
    public Object invoke(final Object o) {
        final PaymentDetailDialog.PaymentDetailState paymentDetailState = (PaymentDetailDialog.PaymentDetailState) o;
        Intrinsics.checkNotNullParameter(paymentDetailState, "$this$newItem");
        paymentDetailState.labelTotalText.set(screen.getString(com.quadenex.android.R.string.checkoutScreen_label_total_payment));
        paymentDetailState.labelNominalText.set(screen.getString(com.quadenex.android.R.string.checkoutScreen_label_nominal_amount));
        paymentDetailState.labelFeeText.set(screen.getString(com.quadenex.android.R.string.checkoutScreen_label_fee));
        paymentDetailState.startLinkText.set(screen.getString(com.quadenex.android.R.string.checkoutScreen_label_payment_method_fee));
        // Only a discount of 2 or more counts. It sets the discount label and a negative amount in
        // bottomLinkText. A discount of 0 or 1 shows the cashback label instead and leaves
        // bottomLinkText unset.
        if (details.discount > 1) {
            paymentDetailState.endLinkText.set(screen.getString(com.quadenex.android.R.string.checkoutScreen_label_discount, details.discountLabel));
            paymentDetailState.bottomLinkText.set(CurrencyFormatter.instance.formatNegativeRupiah(details.discount));
        } else {
            paymentDetailState.endLinkText.set(screen.getString(com.quadenex.android.R.string.checkoutScreen_label_cashback, details.discountLabel));
        }
        paymentDetailState.textNominalText.set(CurrencyFormatter.instance.formatRupiah(details.amount));
        // A zero fee is shown as the free-fee string rather than as a formatted zero.
        paymentDetailState.textFeeText.set(details.fee == 0 ? screen.getString(com.quadenex.android.R.string.checkoutScreen_label_free_fee) : CurrencyFormatter.instance.formatRupiah(details.fee));
        // The voucher row is visible only when discountLabel has non-whitespace text.
        paymentDetailState.voucherVisible = !StringsKt.isBlank(details.discountLabel);
        // Positive cashback shows the method fee row and fills topLinkText; zero or negative
        // cashback hides the row and leaves topLinkText untouched.
        paymentDetailState.paymentMethodFeeVisible = details.cashback > 0;
        if (paymentDetailState.paymentMethodFeeVisible) {
            paymentDetailState.topLinkText.set(CurrencyFormatter.instance.formatRupiah(details.cashback));
        }
        // The total is taken from the presenter's current state, not from the captured details.
        final PaymentDetails currentDetails = ((PaymentDetailStore) (screen).getPresenter()).state;
        // The total is amount plus fee plus cashback, minus the discount only when it exceeds 1.
        // Example: amount 100000, fee 2500, cashback 1000 and discount 5000 give 98500; with
        // discount 1 they give 103500.
        paymentDetailState.titleText.set(CurrencyFormatter.instance.formatRupiah(((currentDetails.amount + currentDetails.fee) + currentDetails.cashback) - (currentDetails.discount > 1 ? currentDetails.discount : 0L)));
        paymentDetailState.buttonText.set(screen.getString(com.quadenex.android.R.string.checkoutScreen_button_pay));
        // These are two separate handlers. onButtonClick gets ConfirmPaymentClick, which only
        // dismisses, while buttonOnClick gets PayNowClick, which also sets a request code first.
        paymentDetailState.onButtonClick = new ConfirmPaymentClick(screen);
        paymentDetailState.buttonOnClick.set(new PayNowClick(screen));
        return Unit.INSTANCE;
    }
}
