/*
 * Configures the form's step progress bar from the risk-profile state: the current step is the
 * 1-based question index and the total is the number of answer slots, so question 2 of 5 shows
 * step 2 of 5.
 */
package app.kyc.ui;

import app.util.AppUtils;
import app.ui.navigation.ProgressStepperNavBar;
import kotlin.Unit;

public final class QuestionListBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final RiskProfileState $state;
    public final ProfileRiskFormFragment $form;

    public QuestionListBinder(RiskProfileState riskProfileState, ProfileRiskFormFragment profileRiskFormFragment) {
        super(1);
        this.$state = riskProfileState;
        this.$form = profileRiskFormFragment;
    }

    @Override
    public Object invoke(Object obj) {
        ProgressStepperNavBar.ProgressStepperState progressState = (ProgressStepperNavBar.ProgressStepperState) obj;
        progressState.setCurrentProgress(this.$state.questionIndex);
        progressState.setTotalProgress(this.$state.answers.length);
        // animateProgress is a delegated property, so it is set through AppUtils with entry 2 of
        // the state's property table instead of by plain assignment.
        AppUtils.setDelegateValue(progressState.animateProgress, ProgressStepperNavBar.ProgressStepperState.properties[2], Boolean.TRUE);
        // Tapping the bar's icon goes back through AnswerRetryListener.
        progressState.onIconClick = new AnswerRetryListener(this.$form);
        return Unit.INSTANCE;
    }
}
