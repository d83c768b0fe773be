/*
 * Button action for the in-progress KYC dialog. It dismisses the dialog it is given and then
 * finishes the referral fragment's activity.
 */
package app.referral;

import app.layout.CoachDialog;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.dialog.DialogBase;

public final class CloseKycDialogAction extends Lambda implements Function1 {
    public final ReferralFragment fragment;

    @Override
    public Object invoke(Object obj) {
        // The argument is cast to CoachDialog but used through DialogBase, whose dialog field is
        // the one dismissed.
        DialogBase dialogBase = (CoachDialog) obj;
        Intrinsics.checkNotNullParameter(dialogBase, "dialog");
        dialogBase.dialog.dismiss();
        // Finishing comes after the dismiss, so the dialog is already closed when the activity
        // begins to finish.
        fragment.finishActivity();
        return Unit.INSTANCE;
    }

    public CloseKycDialogAction(ReferralFragment referralFragment) {
        super(1);
        this.fragment = referralFragment;
    }
}
