/*
 * Button action for the rejected-KYC dialog. It dismisses the dialog it receives and then finishes
 * the referral fragment's activity.
 */
package app.referral;

import app.layout.CoachDialog;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.dialog.DialogBase;

public final class DismissDialogAction extends Lambda implements Function1 {
    public final ReferralFragment fragment;

    @Override
    public Object invoke(Object obj) {
        // The argument is cast to CoachDialog and used through DialogBase; a null one throws at
        // the check below before anything is dismissed.
        DialogBase dialogBase = (CoachDialog) obj;
        Intrinsics.checkNotNullParameter(dialogBase, "dialog");
        dialogBase.dialog.dismiss();
        // The dialog is dismissed first, then the activity finishes, leaving the referral screen.
        fragment.finishActivity();
        return Unit.INSTANCE;
    }

    public DismissDialogAction(ReferralFragment referralFragment) {
        super(1);
        this.fragment = referralFragment;
    }
}
