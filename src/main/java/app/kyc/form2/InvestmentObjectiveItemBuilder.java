/*
 * Fills the investment-objective dropdown from a KycInvestorState. It sets label, current value,
 * placeholder and an error message resolved from the field's error resource.
 */
package app.kyc.form2;

import android.content.Context;

import app.dropdown.DropdownLayout;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InvestmentObjectiveItemBuilder extends Lambda implements Function1 {
    public final ActionPresenter<KycInvestorState> actions;
    public final Context context;
    public final KycInvestorState state;

    public InvestmentObjectiveItemBuilder(Context context, KycInvestorState kycInvestorState, ActionPresenter<KycInvestorState> actionPresenter) {
        super(1);
        this.context = context;
        this.state = kycInvestorState;
        this.actions = actionPresenter;
    }

    @Override
    public Object invoke(Object obj) {
        DropdownLayout.DropdownState dropdownState = (DropdownLayout.DropdownState) obj;
        Intrinsics.checkNotNullParameter(dropdownState, "$this$newItem");
        dropdownState.setLabel(this.context.getString(R.string.label_input_investment_objective));
        dropdownState.text = this.state.getInvestmentObjective().getValue();
        dropdownState.defaultLabel = this.context.getString(R.string.placeholder_input_investment_objective);
        Number number = (Integer) this.state.getInvestmentObjective().errorResId;
        // A null errorResId leaves errorMessage null, so no error is shown.
        dropdownState.errorMessage = number == null ? null : this.context.getString(number.intValue());
        // Taps go to InvestmentObjectivePickerClick, which opens the objective sheet only when the
        // state already holds investor attributes with an objectives list.
        dropdownState.onClickListener = new InvestmentObjectivePickerClick(this.actions, this.state, this.context);
        return Unit.INSTANCE;
    }
}
