/*
 * Fills a dropdown's state for the district field of an address form from the current
 * AddressFormState, and resolves the label, placeholder and error strings through the activity.
 * Clicks go to an AddressAttributesClick built from the same action holder, state and activity.
 */
package app.form;

import androidx.fragment.app.FragmentActivity;

import com.quadenex.android.R;

import app.dropdown.DropdownLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DistrictItem extends Lambda implements Function1 {
    public final FragmentActivity activity;
    public final AddressFormState state;
    public final ActionStateHolder<AddressFormState> actionHolder;

    public DistrictItem(final FragmentActivity activity, final AddressFormState state, final ActionStateHolder<AddressFormState> actionHolder) {
        super(1);
        this.activity = activity;
        this.state = state;
        this.actionHolder = actionHolder;
    }

    @Override
    public Object invoke(final Object o) {
        final DropdownLayout.DropdownState dropdownState = (DropdownLayout.DropdownState) o;
        Intrinsics.checkNotNullParameter(dropdownState, "$this$newItem");
        dropdownState.setLabel(this.activity.getString(R.string.label_input_district));
        dropdownState.text = this.state.getDistrict().getValue();
        dropdownState.defaultLabel = this.activity.getString(R.string.action_choose);
        // The error is kept as a string resource id, and a null id means no error, so errorMessage
        // becomes null instead of calling getString.
        final Integer errorResId = (Integer) this.state.getDistrict().errorResId;
        dropdownState.errorMessage = (errorResId == null) ? null : this.activity.getString(errorResId.intValue());
        dropdownState.onClickListener = new AddressAttributesClick(this.actionHolder, this.state, this.activity);
        // The loading and enabled flags are copied as plain booleans, so they show the state as it
        // is at the moment this lambda runs.
        dropdownState.loading = this.state.isDistrictLoading();
        dropdownState.enabled = this.state.isDistrictEnabled();
        return Unit.INSTANCE;
    }
}
