/*
 * Fills the income-source dropdown from a KycInvestorState and an ActionPresenter, not from the
 * KycInvestorState2 the address classes use. It sets label, value, placeholder, error text and
 * click listener.
 */
package app.kyc.form2;

import android.content.Context;

import app.dropdown.DropdownLayout;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IncomeSourceItemBuilder extends Lambda implements Function1 {
    public final ActionPresenter<KycInvestorState> actions;
    public final Context context;
    public final KycInvestorState state;

    public IncomeSourceItemBuilder(Context context, KycInvestorState kycInvestorState, ActionPresenter<KycInvestorState> actionPresenter) {
        super(1);
        this.context = context;
        this.state = kycInvestorState;
        this.actions = actionPresenter;
    }

    @Override
    public Object invoke(Object obj) {
        DropdownLayout.DropdownState dropdownState = (DropdownLayout.DropdownState) obj;
        Intrinsics.checkNotNullParameter(dropdownState, "$this$newItem");
        dropdownState.setLabel(this.context.getString(R.string.label_input_income_source));
        dropdownState.text = this.state.getIncomeSource().getValue();
        dropdownState.defaultLabel = this.context.getString(R.string.placeholder_input_income_source);
        Number number = (Integer) this.state.getIncomeSource().errorResId;
        // A null errorResId means no error, so errorMessage stays null; otherwise the resource id
        // is turned into text.
        dropdownState.errorMessage = number == null ? null : this.context.getString(number.intValue());
        // InvestorListBinderTwo receives the same presenter, state and context to handle the tap.
        dropdownState.onClickListener = new InvestorListBinderTwo(this.actions, this.state, this.context);
        return Unit.INSTANCE;
    }
}
