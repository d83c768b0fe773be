/*
 * Fills a text-field row for the RDN account owner name from the state's rdn value. It also
 * registers a ValueWatcher5, built over the recycler view and the actions holder, as the row's
 * text-change callback.
 */
package app.form;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.dropdown.TextFieldMV;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BankRdnOwnerItemBuilder extends Lambda implements Function1 {
    public final Fragment fragment;
    public final RdnAccountState state;
    public final RecyclerView recyclerView;
    public final ProvinceActionHolder<RdnAccountState> actions;

    public BankRdnOwnerItemBuilder(Fragment fragment, RdnAccountState rdnAccountState, RecyclerView recyclerView, ProvinceActionHolder<RdnAccountState> provinceActionHolder) {
        super(1);
        this.fragment = fragment;
        this.state = rdnAccountState;
        this.recyclerView = recyclerView;
        this.actions = provinceActionHolder;
    }

    @Override
    // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        TextFieldMV.MvState mvState = (TextFieldMV.MvState) obj;
        Intrinsics.checkNotNullParameter(mvState, "$this$newItem");
        mvState.setLabel(this.fragment.getString(R.string.label_input_bank_rdn_account_owner));
        // Text is taken from the rdn value each time the row is built.
        mvState.setText(this.state.getRdnValue().getValue());
        mvState.setPlaceholder(this.fragment.getString(R.string.placeholder_input_bank_rdn_account_owner));
        Integer num = (Integer) this.state.getRdnValue().errorResId;
        // The resolved error message goes into the draft-text slot; a null errorResId leaves it
        // null.
        mvState.setDraftText(num == null ? null : this.fragment.getString(num.intValue()));
        // Input type 1 is the Android InputType.TYPE_CLASS_TEXT value, a plain text keyboard.
        mvState.setInputType(1);
        // The field is editable only when isEnabled returns false, because the flag is inverted
        // before it is passed on.
        mvState.setEnabled(!this.state.isEnabled());
        mvState.onTextChanged = new ValueWatcher5(this.recyclerView, this.actions);
        return Unit.INSTANCE;
    }
}
