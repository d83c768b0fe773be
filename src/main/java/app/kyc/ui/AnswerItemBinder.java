/*
 * Fills the state of one answer's radio item: its label from the answer text, whether it is
 * checked from the controller's stored answers, and an AnswerCheckedListener for later changes.
 */
package app.kyc.ui;

import com.quadenex.android.lib.tungku.data.BmoneyRiskProfileAnswers;

import app.dropdown.SelectableRadioLabelView;
import app.ui.selection.RadioItem;
import kotlin.Unit;

public final class AnswerItemBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BmoneyRiskProfileAnswers $answers;
    public final ProfileRiskFormFragment $form;
    public final RiskProfileState $state;

    public AnswerItemBinder(BmoneyRiskProfileAnswers bmoneyRiskProfileAnswers, ProfileRiskFormFragment profileRiskFormFragment, RiskProfileState riskProfileState) {
        super(1);
        this.$answers = bmoneyRiskProfileAnswers;
        this.$form = profileRiskFormFragment;
        this.$state = riskProfileState;
    }

    @Override
    public Object invoke(Object obj) {
        RadioItem.RadioItemState radioItemState = (SelectableRadioLabelView.SelectableRadioLabelState) obj;
        radioItemState.text = this.$answers.getText();
        RiskProfileController riskProfileController = (RiskProfileController) this.$form.getPresenter();
        int questionIndex = this.$state.questionIndex;
        long id = this.$answers.getId();
        long[] answers = riskProfileController.state.answers;
        // The length test runs first, so an index past the array end reads as unchecked instead of
        // indexing out of range; with answers {0, 7, 0} and index 2, the answer with id 7 shows
        // checked.
        radioItemState.checked = questionIndex <= answers.length && answers[questionIndex - 1] == id;
        radioItemState.onCheckedChange = new AnswerCheckedListener(this.$form, this.$state, this.$answers);
        return Unit.INSTANCE;
    }
}
