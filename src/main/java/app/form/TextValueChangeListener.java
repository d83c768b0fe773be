/*
 * Handles text changes in the job period field. It stores the new text as a fresh
 * FieldValidationResult in KycInvestorState, writes it to the jobPeriod preference and passes the
 * state back to setState.
 */
package app.form;

import androidx.recyclerview.widget.RecyclerView;

import validation.FieldValidationResult;
import kotlin.Unit;
import analytics.UserPreferences;

public final class TextValueChangeListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final RecyclerView recyclerView;
    public final ActionsHolder<KycInvestorState> holder;

    @Override
    public Object invoke(Object o, Object o1) {
        // The first argument is ignored; only the new text is used.
        String value = (String) o1;
        // Skip updates while the list is in the middle of a layout pass
        if (!recyclerView.isComputingLayout()) {
            // When the list is computing layout, the edit is dropped entirely, both from the state
            // and from the preference.
            RadioSelectorResultHandler<KycInvestorState> viewModel = holder.actions;
            ((KycInvestorState) viewModel.getState()).setJobPeriod(new FieldValidationResult(value, (Integer) null, 2));
            UserPreferences userPref = viewModel.userPref;
            userPref.jobPeriod$delegate.setValue(userPref, UserPreferences.$$delegatedProperties[73], value);
            // The state was changed in place above, so handing the same object back to setState is
            // the step that passes the change on.
            viewModel.setState(viewModel.getState());
        }
        return Unit.INSTANCE;
    }

    public TextValueChangeListener(RecyclerView recyclerView, ActionsHolder<KycInvestorState> holder) {
        super(2);
        this.recyclerView = recyclerView;
        this.holder = holder;
    }
}
