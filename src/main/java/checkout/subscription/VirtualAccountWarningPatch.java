/*
 * Configures the virtual-account warning confirmation dialog. The title and description fall back
 * to string resources when the caller gives null. The positive choice is paired with
 * DismissSheetHandler. The negative choice, "change method", is paired with
 * ConfirmationDismissAction, which writes the captured SubscriptionState back and closes the
 * dialog.
 */
package checkout.subscription;

import app.layout.CoachDialog;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VirtualAccountWarningPatch extends Lambda implements Function1 {

    /**
     * An optional custom title; null selects the default title resource.
     */
    public final String title;
    public final CheckoutScreen fragment;
    /**
     * An optional custom description; null selects the default description resource.
     */
    public final String description;
    /**
     * The state restored into the screen when the user picks the change-method choice.
     */
    public final SubscriptionState subscriptionState;

    @Override
    public Object invoke(Object obj) {
        CoachDialog.ConfirmConfig confirmConfig = (CoachDialog.ConfirmConfig) obj;
        Intrinsics.checkNotNullParameter(confirmConfig, "$this$confirmation");
        // Fall back to the default texts when none were given
        String str = this.title;
        // For example, a null title with a description of "X" gives the default title with
        // description "X"; each text falls back on its own.
        if (str == null) {
            str = this.fragment.getString(R.string.virtualAccountWarningDialog_title);
            Intrinsics.checkNotNullExpressionValue(str, "getString(R.string.virtualAccountWarningDialog_title)");
        }
        confirmConfig.setTitle(str);
        String str2 = this.description;
        if (str2 == null) {
            str2 = this.fragment.getString(R.string.virtualAccountWarningDialog_description);
            Intrinsics.checkNotNullExpressionValue(str2, "getString(R.string.virtualAccountWarningDialog_description)");
        }
        confirmConfig.setDescription(str2);
        String text = this.fragment.getString(R.string.virtualAccountWarningDialog_next_action);
        // The next-action label and DismissSheetHandler are set together as the positive choice.
        DismissSheetHandler dismissSheetHandler = new DismissSheetHandler(this.fragment);
        confirmConfig.title = text;
        confirmConfig.positiveListener = dismissSheetHandler;
        String text2 = this.fragment.getString(R.string.virtualAccountWarningDialog_change_method_action);
        // The change-method label and ConfirmationDismissAction are set together as the negative
        // choice. That action also dismisses the dialog itself.
        ConfirmationDismissAction confirmationDismissAction = new ConfirmationDismissAction(this.fragment, this.subscriptionState);
        confirmConfig.message = text2;
        confirmConfig.negativeListener = confirmationDismissAction;
        return Unit.INSTANCE;
    }

    public VirtualAccountWarningPatch(String str, CheckoutScreen CheckoutScreen, String str2, SubscriptionState SubscriptionState) {
        super(1);
        this.title = str;
        this.fragment = CheckoutScreen;
        this.description = str2;
        this.subscriptionState = SubscriptionState;
    }
}
