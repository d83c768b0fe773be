/*
 * Handles edits to the RDN field. It replaces the RDN result in the presenter's RdnAccountState
 * with the typed text, saves the text to the bank RDN account name preference, and re-renders.
 * Edits made while the RecyclerView is computing layout are ignored.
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

public final class ValueWatcher5 extends Lambda implements Function2 {
    public final RecyclerView $recyclerView;
    public final ProvinceActionHolder<RdnAccountState> $stateHolder;

    @Override
    public Object invoke(Object o, Object o1) {
        Component component = (Component) o;
        String value = (String) o1;
        Intrinsics.checkNotNullParameter(component, "$noName_0");
        Intrinsics.checkNotNullParameter(value, "value");
        // During RecyclerView layout the edit is dropped, so neither the state nor the preference
        // changes; RecyclerView rejects adapter changes in that phase.
        if (!$recyclerView.isComputingLayout()) {
            RadioSelectorPresenter<RdnAccountState> actions = $stateHolder.actions;
            ((RdnAccountState) actions.getState()).setRdnValue(new FieldValidationResult(value, (Integer) null, 2));
            UserPreferences userPref = actions.userPref;
            Objects.requireNonNull(userPref);
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            userPref.bankRDNAccountName$delegate.setValue(userPref, UserPreferences.$$delegatedProperties[86], value);
            // The refresh follows every accepted edit, regardless of whether the replaced result
            // carried an error.
            actions.updateState(actions.getState());
        }
        return Unit.INSTANCE;
    }

    public ValueWatcher5(RecyclerView recyclerView, ProvinceActionHolder<RdnAccountState> stateHolder) {
        super(2);
        this.$recyclerView = recyclerView;
        this.$stateHolder = stateHolder;
    }
}
