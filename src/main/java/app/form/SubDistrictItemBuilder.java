/*
 * Fills the sub-district dropdown state from AddressFormState. It sets the label, current value, a
 * choose placeholder and an error message when one is set. It also sets the loading and enabled
 * flags, with a CityAddressPicker as the click handler that opens the sub-district sheet.
 */
package app.form;

import androidx.fragment.app.FragmentActivity;

import com.quadenex.android.R;

import kotlin.Unit;
import app.dropdown.DropdownLayout;

public final class SubDistrictItemBuilder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final FragmentActivity activity;
    public final AddressFormState state;
    public final ActionStateHolder<AddressFormState> holder;

    @Override
    public Object invoke(Object o) {
        DropdownLayout.DropdownState dropdownState = (DropdownLayout.DropdownState) o;
        dropdownState.setLabel(activity.getString(R.string.label_input_sub_district));
        dropdownState.text = state.getSubDistrict().getValue();
        dropdownState.defaultLabel = activity.getString(R.string.action_choose);
        Number errorResId = (Integer) state.getSubDistrict().resId;
        dropdownState.errorMessage = errorResId == null ? null : activity.getString(errorResId.intValue());
        // A new picker capturing this state, holder and activity is created on each build.
        dropdownState.onClickListener = new CityAddressPicker(holder, state, activity);
        dropdownState.loading = state.isSubDistrictLoading();
        // The enabled flag comes from the state, which AddressFormPresenter.clearFields sets to
        // false.
        dropdownState.enabled = state.isSubDistrictEnabled();
        return Unit.INSTANCE;
    }

    public SubDistrictItemBuilder(FragmentActivity activity, AddressFormState state, ActionStateHolder<AddressFormState> holder) {
        super(1);
        this.activity = activity;
        this.state = state;
        this.holder = holder;
    }
}
