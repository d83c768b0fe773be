/*
 * Fills both halves of a DoubleTextFieldState for an AddressFormState form, with the left field
 * showing the RT result and the right the RW result. Each half gets its label and placeholder from
 * string resources and its text and optional error from the matching state result. Each also gets
 * its own watcher, ValueWatcher1 for RT and ValueWatcher2 for RW. Both watchers share the captured
 * RecyclerView and holder, so edits in either half update the same state object.
 */
package app.form;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quadenex.android.R;

import kotlin.Unit;
import kyc.overlay.DoubleTextFieldView;
import kotlin.jvm.functions.Function1;
import app.dropdown.TextFieldBase;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class RtFieldsBuilder extends Lambda implements Function1 {
    public final FragmentActivity $activity;
    public final RecyclerView $recyclerView;
    public final ActionStateHolder<AddressFormState> $stateHolder;
    public final AddressFormState $state;

    public RtFieldsBuilder(FragmentActivity activity, AddressFormState state, RecyclerView recyclerView, ActionStateHolder<AddressFormState> stateHolder) {
        super(1);
        this.$activity = activity;
        this.$state = state;
        this.$recyclerView = recyclerView;
        this.$stateHolder = stateHolder;
    }

    @Override
    public Object invoke(Object o) {
        DoubleTextFieldView.DoubleTextFieldState doubleTextFieldState = (DoubleTextFieldView.DoubleTextFieldState) o;
        Intrinsics.checkNotNullParameter(doubleTextFieldState, "$this$newItem");
        // The left half is configured first; the two halves take the same settings apart from
        // their state result, resource strings and watcher.
        TextFieldBase.State leftState = doubleTextFieldState.leftState;
        FragmentActivity activity = this.$activity;
        AddressFormState state = this.$state;
        RecyclerView recyclerView = this.$recyclerView;
        ActionStateHolder<AddressFormState> stateHolder = this.$stateHolder;
        leftState.setLabel(activity.getString(R.string.label_input_rt));
        leftState.setText(state.getRt().getValue());
        leftState.setPlaceholder(activity.getString(R.string.placeholder_input_rt));
        // A null error id leaves this half without error text while the other half may still show
        // one, since each reads its own result.
        Number number = (Integer) state.getRt().errorResId;
        leftState.setErrorText(number == null ? null : activity.getString(number.intValue()));
        leftState.setInputType(2);
        // Input type 2 and a maximum length of 4 are set on both halves alike.
        leftState.setMaxLength(4);
        leftState.onTextChanged = new ValueWatcher1(recyclerView, stateHolder);
        TextFieldBase.State rightState = doubleTextFieldState.rightState;
        FragmentActivity activity2 = this.$activity;
        AddressFormState state2 = this.$state;
        RecyclerView recyclerView2 = this.$recyclerView;
        ActionStateHolder<AddressFormState> stateHolder2 = this.$stateHolder;
        // The right half shows and edits the RW value.
        rightState.setLabel(activity2.getString(R.string.label_input_rw));
        rightState.setText(state2.getRw().getValue());
        rightState.setPlaceholder(activity2.getString(R.string.placeholder_input_rw));
        Number number2 = (Integer) state2.getRw().errorResId;
        rightState.setErrorText(number2 == null ? null : activity2.getString(number2.intValue()));
        rightState.setInputType(2);
        rightState.setMaxLength(4);
        rightState.onTextChanged = new ValueWatcher2(recyclerView2, stateHolder2);
        return Unit.INSTANCE;
    }
}
