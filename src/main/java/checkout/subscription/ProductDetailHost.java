/*
 * A one-argument function that is given the clicked view and ignores it: it reads the voucher text
 * field, writes the code to the state's orderId and asks the presenter to validate it.
 */
package checkout.subscription;

import app.dropdown.VoucherValidatorView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The voucher row's check button: the typed code becomes the order's voucher code and is
 * validated against the current amount and payment method.
 */
public final class ProductDetailHost extends Lambda implements Function1 {
    public final CheckoutScreen fragment;
    public final VoucherValidatorView.VoucherState voucherState;

    public ProductDetailHost(CheckoutScreen fragment, VoucherValidatorView.VoucherState voucherState) {
        super(1);
        this.fragment = fragment;
        this.voucherState = voucherState;
    }

    @Override
    public Object invoke(Object view) {
        // The field's value is cast to String; a null value passes the cast and is stored and
        // validated as it is.
        String code = (String) voucherState.textFieldText.get();
        SubscriptionScreenActions actions = (SubscriptionScreenActions) fragment.getPresenter();
        ((SubscriptionState) actions.state).orderId = code;
        // orderId is written first, so the state already holds the code while validateVoucher
        // runs.
        actions.validateVoucher(code);
        return Unit.INSTANCE;
    }
}
