/*
 * Fills the income-level dropdown's state from the investor state. It sets the label, the current
 * value, a placeholder and an optional resolved error, and adds a click handler that opens the
 * income-level sheet.
 */
package app.kyc.form2;

import android.content.Context;

import com.quadenex.android.R;

import app.dropdown.DropdownLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IncomeLevelItemBinder extends Lambda implements Function1 {
    public final Context $context;
    public final KycInvestorState $investor;
    public final ActionPresenter<KycInvestorState> $presenter;

    public IncomeLevelItemBinder(Context context, KycInvestorState kycInvestorState, ActionPresenter<KycInvestorState> actionPresenter) {
        super(1);
        this.$context = context;
        this.$investor = kycInvestorState;
        this.$presenter = actionPresenter;
    }

    @Override
    public Object invoke(Object o) {
        DropdownLayout.DropdownState dropdownState = (DropdownLayout.DropdownState) o;
        Intrinsics.checkNotNullParameter(dropdownState, "$this$newItem");
        dropdownState.setLabel(this.$context.getString(R.string.label_input_income_level));
        dropdownState.text = this.$investor.getIncomeLevelState().getValue();
        dropdownState.defaultLabel = this.$context.getString(R.string.placeholder_input_income_level);
        // The error message stays null unless errorRes holds a resource id, which is then resolved
        // through the context.
        String str = null;
        Integer num = (Integer) this.$investor.getIncomeLevelState().errorRes;
        if (num != null) {
            str = this.$context.getString(num.intValue());
        }
        dropdownState.errorMessage = str;
        // A new InvestorListBinder is created on each bind and captures this presenter, state and
        // context. Unlike the province and correspondence dropdowns, no enabled or loading flag is
        // set here.
        dropdownState.onClickListener = new InvestorListBinder(this.$presenter, this.$investor, this.$context);
        return Unit.INSTANCE;
    }
}
