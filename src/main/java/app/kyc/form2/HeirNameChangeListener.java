/*
 * Text-change callback for the heir-name field. It stores the new text in the handler's state with
 * no error and writes it to user preferences. It then refreshes the form only if an error was
 * showing before.
 */
package app.kyc.form2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.Component;
import validation.FieldValidationResult;
import analytics.UserPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HeirNameChangeListener extends Lambda implements Function2 {
    public final RecyclerView $recyclerView;
    public final ActionPresenter<KycInvestorState> $presenter;

    public HeirNameChangeListener(RecyclerView recyclerView, ActionPresenter<KycInvestorState> actionPresenter) {
        super(2);
        this.$recyclerView = recyclerView;
        this.$presenter = actionPresenter;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Component component = (Component) o;
        String str = (String) o1;
        Intrinsics.checkNotNullParameter(component, "$noName_0");
        Intrinsics.checkNotNullParameter(str, "value");
        // An edit that arrives while the RecyclerView is computing layout is dropped entirely: the
        // state is not changed and nothing is saved. This is because a state update that changes
        // the adapter cannot be pushed during a layout pass.
        if (!this.$recyclerView.isComputingLayout()) {
            RadioSelectorResultHandler2<KycInvestorState> handler = this.$presenter.actions;
            // The old error has to be read before the next line overwrites the heir-name state
            // with the new text and a null error argument.
            Integer errorRes = (Integer) handler.getState().getHeirNameState().errorRes;
            handler.getState().setHeirNameState(new FieldValidationResult(str, (Integer) null, 2));
            UserPreferences userPreferences = handler.userPref;
            // Writes the raw text through the preferences' heirName delegate on every accepted
            // edit, whether or not the form is refreshed afterwards.
            userPreferences.heirName$delegate.setValue(userPreferences, UserPreferences.$$delegatedProperties[38], str);
            // A previously shown error has to be cleared from the form
            if (errorRes != null) {
                // If there was no earlier error, no updateState call is made, so typing does not
                // rebind the list on every keystroke.
                handler.updateState(handler.getState());
            }
        }
        return Unit.INSTANCE;
    }
}
