/*
 * Fills the state of the NPWP text field of a KycInvestorState form: label and placeholder from
 * string resources, text and optional error from the state's NPWP result. Edits go to an
 * NpwpValueWatcher that writes through the same holder. The RecyclerView is passed on so that
 * watcher can ignore edits during layout.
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

public final class NpwpFieldBuilder extends Lambda implements Function1 {
    public final FragmentActivity $activity;
    public final RecyclerView $recyclerView;
    public final ActionsHolder<KycInvestorState> $stateHolder;
    public final KycInvestorState $state;

    public NpwpFieldBuilder(FragmentActivity activity, KycInvestorState state, RecyclerView recyclerView, ActionsHolder<KycInvestorState> stateHolder) {
        super(1);
        this.$activity = activity;
        this.$state = state;
        this.$recyclerView = recyclerView;
        this.$stateHolder = stateHolder;
    }

    @Override
    public Object invoke(Object o) {
        TextFieldBase.State state = (TextFieldMV.MvState) o;
        Intrinsics.checkNotNullParameter(state, "$this$newItem");
        state.setLabel(this.$activity.getString(R.string.label_input_npwp));
        state.setText(this.$state.getNpwp().getValue());
        state.setPlaceholder(this.$activity.getString(R.string.placeholder_input_npwp));
        // No error id means a null error text and no visible error; a present id becomes a string
        // through the activity.
        Number number = (Integer) this.$state.getNpwp().errorResId;
        state.setErrorText(number == null ? null : this.$activity.getString(number.intValue()));
        state.setInputType(1);
        state.setEnabled(!this.$state.isEnabled());
        // A new watcher is attached on each build, replacing any earlier onTextChanged on this
        // state.
        state.onTextChanged = new NpwpValueWatcher(this.$recyclerView, this.$stateHolder);
        return Unit.INSTANCE;
    }
}
