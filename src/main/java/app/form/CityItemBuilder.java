/*
 * Configures the city dropdown row from an AddressFormState, including its loading and enabled
 * flags, and attaches the click handler that opens the city list.
 */
package app.form;

import androidx.fragment.app.Fragment;
import app.dropdown.DropdownLayout;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CityItemBuilder extends Lambda implements Function1 {
    public final Fragment fragment;
    public final AddressFormState state;
    public final ActionStateHolder<AddressFormState> actions;

    public CityItemBuilder(Fragment fragment, AddressFormState addressFormState, ActionStateHolder<AddressFormState> actionStateHolder) {
        super(1);
        this.fragment = fragment;
        this.state = addressFormState;
        this.actions = actionStateHolder;
    }

    @Override
    // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        DropdownLayout.DropdownState dropdownState = (DropdownLayout.DropdownState) obj;
        Intrinsics.checkNotNullParameter(dropdownState, "$this$newItem");
        dropdownState.setLabel(this.fragment.getString(R.string.label_input_city));
        // The shown text and the error both come from getAddressLine.
        dropdownState.text = this.state.getAddressLine().getValue();
        dropdownState.defaultLabel = this.fragment.getString(R.string.action_choose);
        Integer num = (Integer) this.state.getAddressLine().errorResId;
        // A null errorResId clears the message; otherwise the id is resolved to text through the
        // fragment.
        dropdownState.errorMessage = num == null ? null : this.fragment.getString(num.intValue());
        // Each build creates a new CityAttributesClick bound to this state and fragment.
        dropdownState.onClickListener = new CityAttributesClick(this.actions, this.state, this.fragment);
        // Both flags are read from the state when the row is built, not when it is clicked.
        dropdownState.loading = this.state.isCityLoading();
        dropdownState.enabled = this.state.isCityEnabled();
        return Unit.INSTANCE;
    }
}
