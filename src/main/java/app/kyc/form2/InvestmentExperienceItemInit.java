/*
 * Initializer that fills the investment-experience dropdown from the form state. It sets the
 * label, the current value, a placeholder, the error text, and a click listener built as
 * InvestorOptionPickerClick from the captured presenter, state and context.
 */
package app.kyc.form2;

import android.content.Context;
import kotlin.jvm.internal.Lambda;
import app.dropdown.DropdownLayout;
import com.quadenex.android.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class InvestmentExperienceItemInit extends Lambda implements Function1 {
    public final Context $context;
    public final ActionPresenter<KycInvestorState> $presenterRef;
    public final KycInvestorState $state;

    public InvestmentExperienceItemInit(Context context, KycInvestorState kycInvestorState, ActionPresenter<KycInvestorState> actionPresenter) {
        super(1);
        this.$context = context;
        this.$state = kycInvestorState;
        this.$presenterRef = actionPresenter;
    }

    @Override
    public Object invoke(Object obj) {
        DropdownLayout.DropdownState dropdownState = (DropdownLayout.DropdownState) obj;
        Intrinsics.checkNotNullParameter(dropdownState, "$this$newItem");
        dropdownState.setLabel(this.$context.getString(R.string.label_input_investment_experience));
        // text shows the value already stored, while defaultLabel, set next, carries the
        // placeholder string.
        dropdownState.text = this.$state.getInvestmentExperience().getValue();
        dropdownState.defaultLabel = this.$context.getString(R.string.placeholder_input_investment_experience);
        Integer num = (Integer) this.$state.getInvestmentExperience().errorRes;
        // errorRes holds a string resource id or null. A null id leaves errorMessage null; any
        // other id is resolved through the captured context.
        dropdownState.errorMessage = num == null ? null : this.$context.getString(num.intValue());
        // A new listener is created on every initialization, capturing the current state object.
        dropdownState.onClickListener = new InvestorOptionPickerClick(this.$presenterRef, this.$state, this.$context);
        return Unit.INSTANCE;
    }
}
