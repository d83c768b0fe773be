/*
 * Records the chosen answer for the current risk-profile question when its radio item becomes
 * checked, writing the answer id into the controller's answer array and then republishing the
 * state.
 */
package app.kyc.ui;

import com.quadenex.android.lib.tungku.data.BmoneyRiskProfileAnswers;

import kotlin.Unit;

public final class AnswerCheckedListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final ProfileRiskFormFragment $form;
    public final RiskProfileState $state;
    public final BmoneyRiskProfileAnswers $answers;

    public AnswerCheckedListener(ProfileRiskFormFragment profileRiskFormFragment, RiskProfileState riskProfileState, BmoneyRiskProfileAnswers bmoneyRiskProfileAnswers) {
        super(2);
        this.$form = profileRiskFormFragment;
        this.$state = riskProfileState;
        this.$answers = bmoneyRiskProfileAnswers;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Only a true flag acts; unchecking stores nothing and leaves the slot as it is.
        boolean z = (Boolean) obj2;
        if (z) {
            RiskProfileController riskProfileController = (RiskProfileController) this.$form.getPresenter();
            int questionIndex = this.$state.questionIndex;
            long id = this.$answers.getId();
            // The state is read fresh from the controller, while $state supplies only the question
            // index; for question 2 of 4 the id lands in answers[1].
            RiskProfileState current = riskProfileController.state;
            long[] answers = current.answers;
            // questionIndex is 1-based
            if (questionIndex <= answers.length) {
                answers[questionIndex - 1] = id;
                riskProfileController.setState(current);
            }
        }
        return Unit.INSTANCE;
    }
}
