/*
 * Fills a CoachDialog ConfirmConfig for logout with texts taken from string resources and wires
 * its two buttons: the positive one logs out through SubscriptionScreenActions, and the negative
 * one only dismisses the dialog.
 */
package app.account;

import com.quadenex.android.R;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.layout.CoachDialog;

public final class LogoutConfirmationBinder extends Lambda implements Function1 {
    public final AccountWebFragment $this_logoutConfirmation;

    @Override
    public Object invoke(Object obj) {
        CoachDialog.ConfirmConfig confirmConfig = (CoachDialog.ConfirmConfig) obj;
        String string = this.$this_logoutConfirmation.getString(R.string.accountScreen_logout_title);
        confirmConfig.setTitle(string);
        string = this.$this_logoutConfirmation.getString(R.string.accountScreen_logout_desc);
        confirmConfig.setDescription(string);
        // Each button label sits next to its listener: the positive-action text with
        // SubscriptionScreenActions, the negative-action text with the shared DismissAction.
        confirmConfig.title = this.$this_logoutConfirmation.getString(R.string.accountScreen_logout_positive_action);
        confirmConfig.positiveListener = new SubscriptionScreenActions(this.$this_logoutConfirmation);
        confirmConfig.message = this.$this_logoutConfirmation.getString(R.string.accountScreen_logout_negative_action);
        confirmConfig.negativeListener = DismissAction.INSTANCE;
        return Unit.INSTANCE;
    }

    public LogoutConfirmationBinder(AccountWebFragment accountWebFragment) {
        super(1);
        this.$this_logoutConfirmation = accountWebFragment;
    }
}
