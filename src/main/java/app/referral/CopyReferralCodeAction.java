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
        ReferralFragment referralFragment = fragment;
        // Shows the copied-code alert; the trailing 2 and nulls let showMessage use its default
        // for the unset argument.
        BaseFragment.showMessage(referralFragment, referralFragment.getString(R.string.referralScreen_copy_referral_code_alert), null, 2, null);
        return Unit.INSTANCE;
    }

    public CopyReferralCodeAction(ReferralFragment referralFragment) {
        super(0);
        this.fragment = referralFragment;
    }
}
