/*
 * Configures a two-button confirmation dialog with a higher-risk warning. The title, message and
 * button labels come from string resources. The positive button opens the checkout sheet for the
 * stored item. The negative button opens the risk profile form. Both handlers get the same actions
 * object and activity, so either choice works from one dialog.
 */
package checkout.subscription;

import androidx.fragment.app.FragmentActivity;

import com.quadenex.android.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.layout.CoachDialog;

public final class ConfirmationDialogBinder extends Lambda implements Function1 {
    public final FragmentActivity fragment;
    public final CheckoutActions<CheckoutState> subscribeAction;
    public final CheckoutState item;

    @Override
    public Object invoke(Object obj) {
        CoachDialog.ConfirmConfig confirmConfig = (CoachDialog.ConfirmConfig) obj;
        Intrinsics.checkNotNullParameter(confirmConfig, "$this$confirmation");
        // checkNotNullExpressionValue throws if getString returned null, so the dialog is never
        // given a null title or message.
        String string = this.fragment.getString(R.string.title_higher_risk_warning_dialog);
        Intrinsics.checkNotNullExpressionValue(string, "fa.getString(R.string.title_higher_risk_warning_dialog)");
        confirmConfig.setTitle(string);
        String string2 = this.fragment.getString(R.string.description_higher_risk_warning_dialog);
        Intrinsics.checkNotNullExpressionValue(string2, "fa.getString(R.string.description_higher_risk_warning_dialog)");
        confirmConfig.setMessage(string2);
        // The action labels are written straight into the title and message fields after the
        // setters above have run.
        confirmConfig.title = this.fragment.getString(R.string.action_continue_to_subscribe);
        confirmConfig.positiveListener = new SubscribeConfirmClickHandler(this.subscribeAction, this.fragment, this.item);
        confirmConfig.message = this.fragment.getString(R.string.action_update_profile_risk);
        confirmConfig.negativeListener = new SubscribeUpdateProfileHandler(this.subscribeAction, this.fragment);
        return Unit.INSTANCE;
    }

    public ConfirmationDialogBinder(FragmentActivity fragment, CheckoutActions<CheckoutState> checkoutStateCheckoutActions, CheckoutState checkoutState) {
        super(1);
        this.fragment = fragment;
        this.subscribeAction = checkoutStateCheckoutActions;
        this.item = checkoutState;
    }
}
