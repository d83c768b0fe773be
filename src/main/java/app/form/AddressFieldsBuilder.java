/*
 * Fills the state of one text field for the address entry of an AddressFormState form. Label and
 * placeholder come from string resources, while the text and optional error come from the state's
 * address result at build time. Edits go to an AddressRtWatcher that writes back through the same
 * state holder, which is why the RecyclerView and holder are kept here.
 */
package app.form;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quadenex.android.R;

import kotlin.Unit;
import app.util.AppUtils;
import kotlin.jvm.functions.Function1;
import app.dropdown.InputTextComponent;
import app.dropdown.TextFieldBase;
import app.dropdown.TextFieldMV;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class AddressFieldsBuilder extends Lambda implements Function1 {
    public final FragmentActivity $activity;
    public final RecyclerView $recyclerView;
    public final ActionStateHolder<AddressFormState> $stateHolder;
    public final AddressFormState $state;

    public AddressFieldsBuilder(FragmentActivity activity, AddressFormState state, RecyclerView recyclerView, ActionStateHolder<AddressFormState> stateHolder) {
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
        state.setLabel(this.$activity.getString(R.string.label_input_address));
        state.setText(this.$state.getAddress().getValue());
        state.setPlaceholder(this.$activity.getString(R.string.placeholder_input_address));
        // A null error resource id leaves the error text null, so no error is shown; a non-null id
        // is resolved to a string through the activity.
        Number number = (Integer) this.$state.getAddress().errorResId;
        state.setErrorText(number == null ? null : this.$activity.getString(number.intValue()));
        state.setInputType(1);
        state.setEnabled(!this.$state.isEnabled());
        state.onTextChanged = new AddressRtWatcher(this.$recyclerView, this.$stateHolder);
        // Min lines (4) and gravity (48) are written through delegate objects, each addressed by
        // an index into its class's property table rather than through a setter.
        AppUtils.setDelegateValue(state.inputState.minLinesDelegate, InputTextComponent.InputTextState.PROPERTIES[10], 4);
        AppUtils.setDelegateValue(state.inputTextGravityDelegate, TextFieldBase.State.properties[15], 48);
        return Unit.INSTANCE;
    }
}
