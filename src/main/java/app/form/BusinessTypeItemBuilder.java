/*
 * Configures a dropdown row for the investor's business type from the state's businessType field.
 * The row gets a label, a placeholder, error text and a click handler that opens the list of
 * company fields.
 */
package app.form;

import androidx.fragment.app.Fragment;
import app.dropdown.DropdownLayout;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BusinessTypeItemBuilder extends Lambda implements Function1 {
    public final Fragment fragment;
    public final KycInvestorState state;
    public final ActionsHolder<KycInvestorState> actions;

    public BusinessTypeItemBuilder(Fragment fragment, KycInvestorState kycInvestorState, ActionsHolder<KycInvestorState> actionsHolder) {
        super(1);
        this.fragment = fragment;
        this.state = kycInvestorState;
        this.actions = actionsHolder;
    }

    @Override
    // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        DropdownLayout.DropdownState dropdownState = (DropdownLayout.DropdownState) obj;
        Intrinsics.checkNotNullParameter(dropdownState, "$this$newItem");
        dropdownState.setLabel(this.fragment.getString(R.string.label_input_business_type));
        dropdownState.text = this.state.getBusinessType().getValue();
        dropdownState.defaultLabel = this.fragment.getString(R.string.placeholder_input_business_type);
        // The error is an optional string resource id: null gives no message, and any other id is
        // looked up through fragment.getString.
        Integer num = (Integer) this.state.getBusinessType().errorResId;
        dropdownState.errorMessage = num == null ? null : this.fragment.getString(num.intValue());
        // The handler captures this state and holder, so it reads the attributes current when
        // tapped, not when built.
        dropdownState.onClickListener = new BusinessTypeAttributesClick(this.actions, this.state, this.fragment);
        return Unit.INSTANCE;
    }
}
