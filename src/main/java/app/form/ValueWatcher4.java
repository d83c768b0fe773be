/*
 * Handles edits to the company name field. It replaces the company name result in the handler's
 * KycInvestorState with the typed text, saves the text to the company name preference, and
 * re-renders. Edits during RecyclerView layout are ignored.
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

public final class ValueWatcher4 extends Lambda implements Function2 {
    public final RecyclerView $recyclerView;
    public final ActionsHolder<KycInvestorState> $stateHolder;

    @Override
    public Object invoke(Object o, Object o1) {
        Component component = (Component) o;
        String value = (String) o1;
        Intrinsics.checkNotNullParameter(component, "$noName_0");
        Intrinsics.checkNotNullParameter(value, "value");
        // Edits arriving while the RecyclerView computes layout are skipped whole, as RecyclerView
        // rejects adapter changes in that phase.
        if (!$recyclerView.isComputingLayout()) {
            RadioSelectorResultHandler<KycInvestorState> actions = $stateHolder.actions;
            ((KycInvestorState) actions.getState()).setCompanyName(new FieldValidationResult(value, (Integer) null, 2));
            UserPreferences userPref = actions.userPref;
            // A missing preferences object throws here, after the company name result has already
            // been replaced and before any refresh.
            Objects.requireNonNull(userPref);
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            userPref.companyName$delegate.setValue(userPref, UserPreferences.$$delegatedProperties[70], value);
            actions.updateState(actions.getState());
        }
        return Unit.INSTANCE;
    }

    public ValueWatcher4(RecyclerView recyclerView, ActionsHolder<KycInvestorState> stateHolder) {
        super(2);
        this.$recyclerView = recyclerView;
        this.$stateHolder = stateHolder;
    }
}
