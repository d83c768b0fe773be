/*
 * Fills a dropdown row's state for the RDN bank name: label, placeholder, the selected bank value,
 * an optional error text, and a click handler that opens the bank list sheet.
 */
package app.form;

import androidx.fragment.app.Fragment;
import app.dropdown.DropdownLayout;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BankRdnNameItemBuilder extends Lambda implements Function1 {
    public final Fragment fragment;
    public final RdnAccountState state;
    public final ProvinceActionHolder<RdnAccountState> actions;

    public BankRdnNameItemBuilder(Fragment fragment, RdnAccountState rdnAccountState, ProvinceActionHolder<RdnAccountState> provinceActionHolder) {
        super(1);
        this.fragment = fragment;
        this.state = rdnAccountState;
        this.actions = provinceActionHolder;
    }

    @Override
    // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        DropdownLayout.DropdownState dropdownState = (DropdownLayout.DropdownState) obj;
        Intrinsics.checkNotNullParameter(dropdownState, "$this$newItem");
        dropdownState.setLabel(this.fragment.getString(R.string.label_input_bank_rdn_name));
        // The shown text comes from the state's selected-bank field, read at the moment the row is
        // built.
        dropdownState.text = this.state.getSelectedBank().getValue();
        dropdownState.defaultLabel = this.fragment.getString(R.string.placeholder_input_bank_rdn_name);
        // errorResId holds an optional string resource id: null clears the error, and any other id
        // is resolved to text through the fragment.
        Integer num = (Integer) this.state.getSelectedBank().errorResId;
        dropdownState.errorMessage = num == null ? null : this.fragment.getString(num.intValue());
        // A new click handler is built each time this runs, capturing the current state instance.
        dropdownState.onClickListener = new BankRdnNameAttributesClick(this.actions, this.state, this.fragment);
        return Unit.INSTANCE;
    }
}
