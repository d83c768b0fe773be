/*
 * Fills the text-field state for the bank RDN account number from an RdnAccountState. The label
 * and placeholder come from string resources, the text from the bank account field's value, and
 * any validation error becomes the draft text. Text edits are wired to a
 * DraggableSelectionListener that holds the recycler view and the action holder.
 */
package app.form;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.dropdown.TextFieldBase;
import app.dropdown.TextFieldMV;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class AccountNumberItemConfigurer extends Lambda implements Function1 {

    public final FragmentActivity fragmentActivity;
    public final RdnAccountState rdnAccountState;
    public final RecyclerView recyclerView;
    public final ProvinceActionHolder<RdnAccountState> actionHolder;

    public AccountNumberItemConfigurer(FragmentActivity fragmentActivity, RdnAccountState rdnAccountState, RecyclerView recyclerView, ProvinceActionHolder<RdnAccountState> actionHolder) {
        super(1);
        this.fragmentActivity = fragmentActivity;
        this.rdnAccountState = rdnAccountState;
        this.recyclerView = recyclerView;
        this.actionHolder = actionHolder;
    }

    @Override
    public Object invoke(Object obj) {
        TextFieldBase.State state = (TextFieldMV.MvState) obj;
        Intrinsics.checkNotNullParameter(state, "$this$newItem");
        state.setLabel(fragmentActivity.getString(R.string.label_input_bank_rdn_account_number));
        state.setText(rdnAccountState.getBankAccount().getValue());
        state.setPlaceholder(fragmentActivity.getString(R.string.placeholder_input_bank_rdn_account_number));

        // A null errorRes sets the draft text to null, so a field with no error shows none. A
        // non-null id is turned into its string by the activity.
        Number errorRes = (Integer) rdnAccountState.getBankAccount().errorRes;
        state.setDraftText(errorRes == null ? null : fragmentActivity.getString(errorRes.intValue()));

        state.setInputType(2);
        state.setEnabled(!rdnAccountState.isEnabled());
        // A new listener is made on each configure, always holding this configurer's recycler view
        // and action holder.
        state.onTextChanged = new DraggableSelectionListener(recyclerView, actionHolder);
        return Unit.INSTANCE;
    }
}
