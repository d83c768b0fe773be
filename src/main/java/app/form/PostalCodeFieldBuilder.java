/*
 * Fills the postal code text field's state for an AddressFormState form: label and placeholder
 * from string resources, text and error from the state's postal code result. Edits go to a
 * ValueWatcher3 that shares the same holder. The RecyclerView is carried along so that watcher can
 * skip edits during layout.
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

public final class PostalCodeFieldBuilder extends Lambda implements Function1 {
    public final FragmentActivity $activity;
    public final RecyclerView $recyclerView;
    public final ActionStateHolder<AddressFormState> $stateHolder;
    public final AddressFormState $state;

    public PostalCodeFieldBuilder(FragmentActivity activity, AddressFormState state, RecyclerView recyclerView, ActionStateHolder<AddressFormState> stateHolder) {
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
        state.setLabel(this.$activity.getString(R.string.label_input_postal_code));
        state.setText(this.$state.getPostalCode().getValue());
        state.setPlaceholder(this.$activity.getString(R.string.placeholder_input_postal_code));
        // A null error id clears the error text; otherwise the id is resolved through the
        // activity.
        Number number = (Integer) this.$state.getPostalCode().errorResId;
        state.setErrorText(number == null ? null : this.$activity.getString(number.intValue()));
        state.setInputType(1);
        // At most 5 characters can be entered; typed text is passed to the watcher as is, with no
        // further check here.
        state.setMaxLength(5);
        state.onTextChanged = new ValueWatcher3(this.$recyclerView, this.$stateHolder);
        return Unit.INSTANCE;
    }
}
