package app.form;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import k.FieldValidationResult;
import kotlin.Unit;
import lk.p_2;
import app.coroutines.i_2;
import app.ui.Component;
import rg.f_2;
import analytics.UserPreferences;

/**
 * Text-change callback for the RT field that updates the form state and the stored companyRT
 * value, then always re-renders.
 */
public final class ValueWatcher1 extends i_2 implements p_2 {
    public final RecyclerView $recyclerView;
    public final ActionStateHolder<AddressFormState> $stateHolder;

    @Override
    public Object j(Object o, Object o1) {
        Component component = (Component) o;
        String value = (String) o1;
        f_2.k(component, "$noName_0");
        f_2.k(value, "value");
        // Ignores changes that arrive while the list is busy, so rebinding a row does not re-enter
        // the state.
        if (!$recyclerView.isComputingLayout()) {
            AddressFormActions actions = $stateHolder.actions;
            ((AddressFormState) actions.getState()).setRt(new FieldValidationResult(value, (Integer) null, 2));
            UserPreferences userPref = actions.userPref;
            Objects.requireNonNull(userPref);
            f_2.k(value, "<set-?>");
            // Index 82 must stay matched to the companyRT entry in UserPreferences.properties.
            userPref.companyRT.a(userPref, UserPreferences.properties[82], value);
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
