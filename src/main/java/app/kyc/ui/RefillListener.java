package app.kyc.ui;

import kotlin.Unit;

/**
 * Refill action: closes the activity.
 */
public final class RefillListener extends mk.i_2 implements lk.l_2 {
    public final ProfileRiskFragment $fragment;

    public RefillListener(ProfileRiskFragment profileRiskFragment) {
        super(1);
        this.$fragment = profileRiskFragment;
    }

    @Override
    public Object k(Object obj) {
        this.$fragment.finishActivity();
        return Unit.INSTANCE;
    }
}
