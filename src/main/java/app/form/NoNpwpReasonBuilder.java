/*
 * Fills the state of the no-NPWP-reason dropdown from a KycInvestorState. The label and default
 * label come from string resources, and the current text and error come from the state's
 * no-NPWP-reason result. Clicks are handled by an InvestorAttributesClickListener given the same
 * holder, state and activity.
 */
package app.form;

import androidx.fragment.app.FragmentActivity;

import com.quadenex.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.dropdown.DropdownLayout;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class NoNpwpReasonBuilder extends Lambda implements Function1 {
    public final FragmentActivity $activity;
    public final ActionsHolder<KycInvestorState> $stateHolder;
    public final KycInvestorState $state;

    public NoNpwpReasonBuilder(FragmentActivity activity, KycInvestorState state, ActionsHolder<KycInvestorState> stateHolder) {
        super(1);
        this.$activity = activity;
        this.$state = state;
        this.$stateHolder = stateHolder;
    }

    @Override
    public Object invoke(Object o) {
        DropdownLayout.DropdownState dropdownState = (DropdownLayout.DropdownState) o;
        Intrinsics.checkNotNullParameter(dropdownState, "$this$newItem");
        dropdownState.setLabel(this.$activity.getString(R.string.label_input_no_npwp_reason));
        dropdownState.text = this.$state.getNoNpwpReason().getValue();
        dropdownState.defaultLabel = this.$activity.getString(R.string.placeholder_input_no_npwp_reason);
        // A null error id yields a null error message; otherwise the id is resolved to a string
        // through the activity.
        Number number = (Integer) this.$state.getNoNpwpReason().errorResId;
        dropdownState.errorMessage = number == null ? null : this.$activity.getString(number.intValue());
        // The listener keeps a reference to this state object and reads its investor attributes
        // only when clicked.
        dropdownState.onClickListener = new InvestorAttributesClickListener(this.$stateHolder, this.$state, this.$activity);
        return Unit.INSTANCE;
    }
}
