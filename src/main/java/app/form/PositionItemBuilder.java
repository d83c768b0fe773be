/*
 * Configures the position dropdown row from the investor state's position field, with a label, a
 * placeholder, optional error text and a click handler that opens the work-position list.
 */
package app.form;

import androidx.fragment.app.Fragment;
import app.dropdown.DropdownLayout;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PositionItemBuilder extends Lambda implements Function1 {
    public final Fragment fragment;
    public final KycInvestorState state;
    public final ActionsHolder<KycInvestorState> actions;

    public PositionItemBuilder(Fragment fragment, KycInvestorState kycInvestorState, ActionsHolder<KycInvestorState> actionsHolder) {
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
        dropdownState.setLabel(this.fragment.getString(R.string.label_input_position));
        dropdownState.text = this.state.getPosition().getValue();
        dropdownState.defaultLabel = this.fragment.getString(R.string.placeholder_input_position);
        // errorResId is an optional string resource id: null leaves no error, and a value is
        // resolved through fragment.getString.
        Integer num = (Integer) this.state.getPosition().errorResId;
        dropdownState.errorMessage = num == null ? null : this.fragment.getString(num.intValue());
        // The handler keeps references to this state and holder, and reads the attributes only
        // when tapped.
        dropdownState.onClickListener = new PositionAttributesClick(this.actions, this.state, this.fragment);
        return Unit.INSTANCE;
    }
}
