/*
 * No-argument callback that shows the referral screen's copied-code alert as a message on the
 * fragment.
 */
package app.referral;

import com.quadenex.android.R;

import base.BaseFragment;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CopyReferralCodeAction extends Lambda implements Function0 {
    public final ReferralFragment fragment;

    @Override
    public Object invoke() {
        // The alert text is read through getString each time this runs. The fragment must
        // therefore be attached to a context, or getString throws.
        ReferralFragment referralFragment = fragment;
        // Shows the copied-code alert in showMessage's default (neutral) style.
        referralFragment.showMessage(referralFragment.getString(R.string.referralScreen_copy_referral_code_alert), app.feedback.SnackbarView.SnackbarStyle.NEUTRAL);
        return Unit.INSTANCE;
    }

    public CopyReferralCodeAction(ReferralFragment referralFragment) {
        super(0);
        this.fragment = referralFragment;
    }
}
