/*
 * Reacts to edits of the address text field. It swaps the address result in the presenter's state
 * for one holding the typed text, then saves that text to the company address preference. It
 * re-renders only when the replaced result had an error.
 */
package app.form;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import validation.FieldValidationResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.ui.Component;
import kotlin.jvm.internal.Intrinsics;
import analytics.UserPreferences;

public final class AddressRtWatcher extends Lambda implements Function2 {
    public final RecyclerView $recyclerView;
    public final ActionStateHolder<AddressFormState> $stateHolder;

    @Override
    public Object invoke(Object o, Object o1) {
        Component component = (Component) o;
        String value = (String) o1;
        Intrinsics.checkNotNullParameter(component, "$noName_0");
        Intrinsics.checkNotNullParameter(value, "value");
        // Edits reported while the RecyclerView is computing layout are dropped entirely, so there
        // is no state write, preference write or refresh; RecyclerView does not accept adapter
        // changes during that phase.
        if (!$recyclerView.isComputingLayout()) {
            AddressFormPresenter<AddressFormState> actions = $stateHolder.actions;
            Objects.requireNonNull(actions);
            Intrinsics.checkNotNullParameter(value, "value");
            // The old error is read before setAddress replaces the result, because the new result
            // is built with null in its Integer slot.
            Integer previousError = (Integer) ((AddressFormState) actions.getState()).getAddress().errorResId;
            ((AddressFormState) actions.getState()).setAddress(new FieldValidationResult(value, (Integer) null, 2));
            UserPreferences userPref = actions.userPref;
            Objects.requireNonNull(userPref);
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            // The preference is written on each accepted edit, whether or not the screen then
            // refreshes.
            userPref.companyAddress$delegate.setValue(userPref, UserPreferences.$$delegatedProperties[80], value);
            // Only refresh when the field was showing an error before
            if (previousError != null) {
                actions.updateState(actions.getState());
            }
        }
        return Unit.INSTANCE;
    }

    public AddressRtWatcher(RecyclerView recyclerView, ActionStateHolder<AddressFormState> stateHolder) {
        super(2);
        this.$recyclerView = recyclerView;
        this.$stateHolder = stateHolder;
    }
}
