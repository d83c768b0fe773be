/*
 * Configures the single-button coach dialog shown while KYC is in progress. The header,
 * description and button text all come from the fragment's string resources. The button's listener
 * is a CloseKycDialogAction, which dismisses the dialog and finishes the activity.
 */
package app.referral;

import com.quadenex.android.R;

import app.layout.CoachDialog;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InProgressKycDialogConfigurator extends Lambda implements Function1 {
    public final ReferralFragment fragment;

    @Override
    public Object invoke(Object obj) {
        CoachDialog.SingleButtonConfig singleButtonConfig = (CoachDialog.SingleButtonConfig) obj;
        Intrinsics.checkNotNullParameter(singleButtonConfig, "$this$acknowledgment");
        String string = fragment.getString(R.string.title_in_progress_kyc_draggable);
        // If getString returned null, this check throws, so the header is never set to null. The
        // description is checked the same way below.
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.title_in_progress_kyc_draggable)");
        singleButtonConfig.setHeader(string);
        String string2 = fragment.getString(R.string.description_in_progress_kyc_draggable);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.description_in_progress_kyc_draggable)");
        singleButtonConfig.setDescription(string2);
        // The button text gets no null check. It and the listener are written directly into the
        // config's title and positiveListener fields rather than through setters.
        String string3 = fragment.getString(R.string.action_in_progress_or_rejected_kyc);
        CloseKycDialogAction closeKycDialogAction = new CloseKycDialogAction(fragment);
        singleButtonConfig.title = string3;
        singleButtonConfig.positiveListener = closeKycDialogAction;
        return Unit.INSTANCE;
    }

    public InProgressKycDialogConfigurator(ReferralFragment referralFragment) {
        super(1);
        this.fragment = referralFragment;
    }
}
