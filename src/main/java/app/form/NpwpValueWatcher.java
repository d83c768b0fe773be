/*
 * Handles edits to the NPWP field. It replaces the NPWP result in the handler's KycInvestorState
 * with the typed text, saves the text to the tax ID preference, and re-renders. Nothing happens
 * while the RecyclerView is computing layout.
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

public final class NpwpValueWatcher extends Lambda implements Function2 {
    public final RecyclerView $recyclerView;
    public final ActionsHolder<KycInvestorState> $stateHolder;

    @Override
    public Object invoke(Object o, Object o1) {
        Component component = (Component) o;
        String value = (String) o1;
        Intrinsics.checkNotNullParameter(component, "$noName_0");
        Intrinsics.checkNotNullParameter(value, "value");
        // RecyclerView does not accept adapter changes while computing layout, so edits reported
        // then are skipped, including the preference write.
        if (!$recyclerView.isComputingLayout()) {
            RadioSelectorResultHandler<KycInvestorState> actions = $stateHolder.actions;
            ((KycInvestorState) actions.getState()).setNpwp(new FieldValidationResult(value, (Integer) null, 2));
            UserPreferences userPref = actions.userPref;
            Objects.requireNonNull(userPref);
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            userPref.taxIDNumber$delegate.setValue(userPref, UserPreferences.$$delegatedProperties[75], value);
            // Unlike AddressRtWatcher, the refresh runs after every accepted edit, whether or not
            // the old result had an error.
            actions.updateState(actions.getState());
        }
        return Unit.INSTANCE;
    }

    public NpwpValueWatcher(RecyclerView recyclerView, ActionsHolder<KycInvestorState> stateHolder) {
        super(2);
        this.$recyclerView = recyclerView;
        this.$stateHolder = stateHolder;
    }
}
