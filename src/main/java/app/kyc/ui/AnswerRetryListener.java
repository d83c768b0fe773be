package app.kyc.ui;

import kotlin.Unit;

/**
 * Tap action that asks the form to retry.
 */
public final class AnswerRetryListener extends mk.i_2 implements lk.l_2 {
    public final ProfileRiskFormFragment $form;

    public AnswerRetryListener(ProfileRiskFormFragment profileRiskFormFragment) {
        super(1);
        this.$form = profileRiskFormFragment;
    }

    @Override
    public Object k(Object obj) {
        this.$form.retry();
        return Unit.INSTANCE;
    }
}
