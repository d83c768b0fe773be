package app.kyc.ui;

import base.BaseFragment;
import kotlin.Unit;

/**
 * Closes the host activity of the form fragment.
 */
public final class ReloadBinder extends mk.i_2 implements lk.l_2 {
    public static final ReloadBinder INSTANCE = new ReloadBinder();

    public ReloadBinder() {
        super(1);
    }

    @Override
    public Object k(Object obj) {
        BaseFragment profileRiskFormFragment = (ProfileRiskFormFragment) obj;
        profileRiskFormFragment.finishActivity();
        return Unit.INSTANCE;
    }
}
