/*
 * Binds the voucher input item from the subscription state. It sets fixed label, placeholder and
 * button texts and listeners for applying and clearing a code. The enabled flag, clear icon, hint
 * and error then follow the voucher validation result.
 */
package checkout.subscription;

import app.dropdown.VoucherValidatorView;
import app.state.DataState;
import com.quadenex.android.lib.tungku.data.AwakensVoucherValidateResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class VoucherItemBinder extends Lambda implements Function1 {
    public final CheckoutScreen fragment;
    public final SubscriptionState state;

    public VoucherItemBinder(CheckoutScreen fragment, SubscriptionState subscriptionState) {
        super(1);
        this.fragment = fragment;
        this.state = subscriptionState;
    }

    @Override
    public Object invoke(Object value) {
        VoucherValidatorView.VoucherState voucherState = (VoucherValidatorView.VoucherState) value;
        Intrinsics.checkNotNullParameter(voucherState, "$this$newItem");
        voucherState.label.set(fragment.getString(com.quadenex.android.R.string.checkoutScreen_voucher_label));
        voucherState.placeholder.set(fragment.getString(com.quadenex.android.R.string.checkoutScreen_voucher_placeholder));
        voucherState.buttonText.set(fragment.getString(com.quadenex.android.R.string.checkoutScreen_voucher_button));
        // The click and clear listeners are replaced on each bind, and the click handler also
        // receives this voucherState.
        voucherState.onClickListener.set(new ProductDetailHost(fragment, voucherState));
        voucherState.textClearListener.set(new ResetTransactionState(fragment));
        DataState<AwakensVoucherValidateResponse> dataState = state.voucherValidateState;
        // A validated voucher locks the field and shows the clear icon. The hint is the first
        // benefit's message, or an empty string when the benefits list is null or empty or that
        // message is null.
        if (dataState instanceof DataState.Success) {
            voucherState.setEnabled(false);
            voucherState.setShowClearIcon(true);
            // data is cast and used directly, so a Success must carry a non-null response.
            List<AwakensVoucherValidateResponse.Companion.BenefitsItem> benefits = ((AwakensVoucherValidateResponse) ((DataState.Success) dataState).data).getBenefits();
            AwakensVoucherValidateResponse.Companion.BenefitsItem benefitsItem = benefits == null ? null : kotlin.collections.CollectionsKt.firstOrNull(benefits);
            String hint = benefitsItem == null ? null : benefitsItem.getMessage();
            if (hint == null) {
                hint = "";
            }
            voucherState.hintText.set(hint);
            voucherState.errorText.set("");
        } else {
            // A failed validation also locks the field with a clear icon and shows the error
            // message.
            if (dataState instanceof DataState.Error) {
                voucherState.setEnabled(false);
                voucherState.setShowClearIcon(true);
                voucherState.errorText.set(((DataState.Error) dataState).error);
            } else {
                // Any other state, including null, leaves the field editable, with no clear icon
                // and no error.
                voucherState.setEnabled(true);
                voucherState.setShowClearIcon(false);
                voucherState.errorText.set("");
            }
            // Each outcome writes both hintText and errorText, so the item never shows a hint and
            // an error together.
            voucherState.hintText.set("");
        }
        return Unit.INSTANCE;
    }
}
