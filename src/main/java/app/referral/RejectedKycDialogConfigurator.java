/*
 * Configures the single-button coach dialog for a rejected KYC. The header, description and button
 * text come from the fragment's strings. The button's listener is a DismissDialogAction, which
 * dismisses the dialog and finishes the activity.
 */
package app.referral;

import com.quadenex.android.R;

import app.layout.CoachDialog;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RejectedKycDialogConfigurator extends Lambda implements Function1 {
    public final ReferralFragment fragment;

    @Override
    public Object invoke(Object obj) {
        CoachDialog.SingleButtonConfig singleButtonConfig = (CoachDialog.SingleButtonConfig) obj;
        Intrinsics.checkNotNullParameter(singleButtonConfig, "$this$acknowledgment");
        String string = fragment.getString(R.string.title_dialog_referral_rejected_kyc);
        // If getString returned null, this check throws, so the header is never null. The
        // description gets the same check two lines down.
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.title_dialog_referral_rejected_kyc)");
        singleButtonConfig.setHeader(string);
        String string2 = fragment.getString(R.string.description_dialog_referral_rejected_kyc);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.description_dialog_referral_rejected_kyc)");
        singleButtonConfig.setDescription(string2);
        // The button text is not null-checked. It and the listener are assigned straight to the
        // title and positiveListener fields, not through setters like the header and description.
        String string3 = fragment.getString(R.string.action_dialog_referral_rejected_kyc);
        DismissDialogAction dismissDialogAction = new DismissDialogAction(fragment);
        singleButtonConfig.title = string3;
        singleButtonConfig.positiveListener = dismissDialogAction;
        return Unit.INSTANCE;
    }

    public RejectedKycDialogConfigurator(ReferralFragment referralFragment) {
        super(1);
        this.fragment = referralFragment;
    }
}
