/*
 * Handles edits to the RT field. It replaces the RT result in the presenter's AddressFormState
 * with the typed text, saves the text to the company RT preference, and re-renders. Edits made
 * while the RecyclerView is computing layout are ignored.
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

public final class ValueWatcher1 extends Lambda implements Function2 {
    public final RecyclerView $recyclerView;
    public final ActionStateHolder<AddressFormState> $stateHolder;

    @Override
    public Object invoke(Object o, Object o1) {
        Component component = (Component) o;
        String value = (String) o1;
        Intrinsics.checkNotNullParameter(component, "$noName_0");
        Intrinsics.checkNotNullParameter(value, "value");
        // Skipping during layout keeps state updates out of the phase in which RecyclerView
        // rejects adapter changes; the preference is then not written either.
        if (!$recyclerView.isComputingLayout()) {
            AddressFormPresenter<AddressFormState> actions = $stateHolder.actions;
            ((AddressFormState) actions.getState()).setRt(new FieldValidationResult(value, (Integer) null, 2));
            UserPreferences userPref = actions.userPref;
            Objects.requireNonNull(userPref);
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            userPref.companyRT$delegate.setValue(userPref, UserPreferences.$$delegatedProperties[82], value);
            // The refresh runs on each accepted edit, not only when the previous result had an
            // error.
            actions.updateState(actions.getState());
        }
        return Unit.INSTANCE;
    }

    public ValueWatcher1(RecyclerView recyclerView, ActionStateHolder<AddressFormState> stateHolder) {
        super(2);
        this.$recyclerView = recyclerView;
        this.$stateHolder = stateHolder;
    }
}
