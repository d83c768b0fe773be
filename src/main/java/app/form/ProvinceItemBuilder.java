/*
 * Configures the province dropdown row from an AddressFormState: label, current province value, a
 * choose-style default label, optional error text, loading flag, and the click handler that picks
 * or fetches provinces.
 */
package app.form;

import androidx.fragment.app.Fragment;
import app.dropdown.DropdownLayout;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProvinceItemBuilder extends Lambda implements Function1 {
    public final Fragment fragment;
    public final AddressFormState state;
    public final ActionStateHolder<AddressFormState> actions;

    public ProvinceItemBuilder(Fragment fragment, AddressFormState addressFormState, ActionStateHolder<AddressFormState> actionStateHolder) {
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
        dropdownState.setLabel(this.fragment.getString(R.string.label_input_province));
        dropdownState.text = this.state.getProvince().getValue();
        dropdownState.defaultLabel = this.fragment.getString(R.string.action_choose);
        Integer num = (Integer) this.state.getProvince().errorResId;
        // A null errorResId gives no error message; otherwise the id is resolved through the
        // fragment.
        dropdownState.errorMessage = num == null ? null : this.fragment.getString(num.intValue());
        // This handler takes no fragment, because it dispatches to the presenter instead of
        // showing a sheet itself.
        dropdownState.onClickListener = new ProvinceChooserClick(this.actions, this.state);
        // Only loading is set; enabled keeps whatever value the DropdownState already has.
        dropdownState.loading = this.state.isProvinceLoading();
        return Unit.INSTANCE;
    }
}
