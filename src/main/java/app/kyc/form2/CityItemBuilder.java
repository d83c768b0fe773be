/*
 * Fills the city dropdown from the form state. It sets the label, the current city value, a choose
 * placeholder, an error message and a click listener built from the actions, state and context.
 */
package app.kyc.form2;

import android.content.Context;

import app.dropdown.DropdownLayout;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CityItemBuilder extends Lambda implements Function1 {
    public final ActionsHolder<KycInvestorState2> actions;
    public final Context context;
    public final KycInvestorState2 state;

    public CityItemBuilder(Context context, KycInvestorState2 kycInvestorState2, ActionsHolder<KycInvestorState2> actionsHolder) {
        super(1);
        this.context = context;
        this.state = kycInvestorState2;
        this.actions = actionsHolder;
    }

    @Override
    public Object invoke(Object obj) {
        DropdownLayout.DropdownState dropdownState = (DropdownLayout.DropdownState) obj;
        Intrinsics.checkNotNullParameter(dropdownState, "$this$newItem");
        dropdownState.setLabel(this.context.getString(R.string.label_input_city));
        dropdownState.text = this.state.getCity().getValue();
        dropdownState.defaultLabel = this.context.getString(R.string.action_choose);
        Number number = (Integer) this.state.getCity().errorResId;
        // errorResId is null when the city has no error, which leaves errorMessage null. Otherwise
        // the resource is resolved to text through the context.
        dropdownState.errorMessage = number == null ? null : this.context.getString(number.intValue());
        dropdownState.onClickListener = new AddressListBinderTwo(this.actions, this.state, this.context);
        // The loading flag follows isEnabled.
        dropdownState.loading = this.state.isEnabled();
        // The dropdown is clickable only when the state is valid and its address is saved; if
        // either is false, it stays disabled.
        dropdownState.enabled = this.state.isValid() && this.state.isAddressSaved();
        return Unit.INSTANCE;
    }
}
