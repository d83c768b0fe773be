/*
 * Shows the bonus-code-must-be-filled message as an error snackbar on the onboarding fragment
 * passed in, with the text read from that fragment's resources.
 */
package kyc;

import kotlin.jvm.internal.Lambda;
import app.feedback.SnackbarView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.quadenex.android.R;
import kotlin.Unit;

public final class ShowBonusCodeErrorAction extends Lambda implements Function1 {
    public static final ShowBonusCodeErrorAction INSTANCE = new ShowBonusCodeErrorAction();

    public ShowBonusCodeErrorAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        KycOnboardingFragment kycOnboardingFragment = (KycOnboardingFragment) obj;
        Intrinsics.checkNotNullParameter(kycOnboardingFragment, "it");
        // The string is resolved through the fragment, so the fragment must be attached when this
        // runs.
        kycOnboardingFragment.showMessage(kycOnboardingFragment.getString(R.string.claim_bonus_code_must_filled), SnackbarView.SnackbarStyle.ERROR);
        return Unit.INSTANCE;
    }
}
