/*
 * Handles a tap on the progress bar icon, which QuestionListBinder wires up, by passing it to the
 * form's back-press handling; the argument is ignored.
 */
package app.kyc.ui;

import kotlin.Unit;

public final class AnswerRetryListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ProfileRiskFormFragment $form;

    public AnswerRetryListener(ProfileRiskFormFragment profileRiskFormFragment) {
        super(1);
        this.$form = profileRiskFormFragment;
    }

    @Override
    public Object invoke(Object obj) {
        this.$form.handleBackPress();
        return Unit.INSTANCE;
    }
}
