/*
 * Positive action of the logout confirmation. It asks the screen's UserManager to log out, passing
 * a LogoutNavigation as the callback, and then dismisses the dialog in the same call.
 */
package app.account;

import app.dialog.DialogBase;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.layout.CoachDialog;
import app.user.session.UserManager;

public final class SubscriptionScreenActions extends Lambda implements Function1 {
    public final AccountWebFragment $this_logoutConfirmation;

    @Override
    public Object invoke(Object obj) {
        DialogBase dialogBase = (CoachDialog) obj;
        UserManager userManager = (UserManager) this.$this_logoutConfirmation.getScreenProvider().userManager;
        userManager.logout(new LogoutNavigation(this.$this_logoutConfirmation));
        dialogBase.dialog.dismiss();
        return Unit.INSTANCE;
    }

    public SubscriptionScreenActions(AccountWebFragment accountWebFragment) {
        super(1);
        this.$this_logoutConfirmation = accountWebFragment;
    }
}
