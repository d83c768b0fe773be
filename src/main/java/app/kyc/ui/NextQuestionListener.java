/*
 * Advances the risk-profile form: past the last question it marks the state finished and starts
 * submitting the answers, otherwise it steps to the next question.
 */
package app.kyc.ui;

import com.rensavan.android.lib.core.util.AppConstants;

import kotlin.Unit;

public final class NextQuestionListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ProfileRiskFormFragment $form;

    public NextQuestionListener(ProfileRiskFormFragment profileRiskFormFragment) {
        super(1);
        this.$form = profileRiskFormFragment;
    }

    @Override
    public Object invoke(Object obj) {
        RiskProfileController riskProfileController = (RiskProfileController) this.$form.getPresenter();
        RiskProfileState riskProfileState = riskProfileController.state;
        int questionIndex = riskProfileState.questionIndex;
        // questionIndex is 1-based, so equality with the answer count means the last question is
        // showing; with 5 questions, index 5 submits and index 3 moves to 4.
        if (questionIndex == riskProfileState.answers.length) {
            riskProfileState.finished = true;
            riskProfileController.setState(riskProfileState);
            AppConstants appConstants = AppConstants.empty;
            // The submit runs as a coroutine in the controller's scope, started only after the
            // finished flag has been published.
            kotlinx.coroutines.BuildersKt.launch(riskProfileController, AppConstants.secondaryFormat, kotlinx.coroutines.CoroutineStart.DEFAULT, new SubmitAnswersRunner(riskProfileController, null));
        } else {
            riskProfileState.questionIndex = questionIndex + 1;
            riskProfileController.setState(riskProfileState);
        }
        return Unit.INSTANCE;
    }
}
