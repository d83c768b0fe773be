/*
 * Shows a message captured at construction as an error snackbar on the onboarding fragment it is
 * given.
 */
package kyc;

import kotlin.jvm.internal.Lambda;
import app.feedback.SnackbarView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ShowErrorAction extends Lambda implements Function1 {
    /**
     * Not checked for null here; it is passed to showMessage exactly as stored.
     */
    public final String message;

    public ShowErrorAction(String str) {
        super(1);
        this.message = str;
    }

    @Override
    public Object invoke(Object obj) {
        KycOnboardingFragment kycOnboardingFragment = (KycOnboardingFragment) obj;
        Intrinsics.checkNotNullParameter(kycOnboardingFragment, "it");
        kycOnboardingFragment.showMessage(this.message, SnackbarView.SnackbarStyle.ERROR);
        return Unit.INSTANCE;
    }
}
