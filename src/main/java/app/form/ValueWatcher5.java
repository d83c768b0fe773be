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
 * Text-change callback for the RDN account name field that updates the account state and the
 * stored bankRDNAccountName value, then re-renders.
 */
public final class ValueWatcher5 extends i_2 implements p_2 {
    public final RecyclerView $recyclerView;
    public final ProvinceActionHolder<RdnAccountState> $stateHolder;

    @Override
    public Object j(Object o, Object o1) {
        Component component = (Component) o;
        String value = (String) o1;
        f_2.k(component, "$noName_0");
        f_2.k(value, "value");
        // Ignores changes that arrive while the list is busy, so rebinding a row does not re-enter
        // the state.
        if (!$recyclerView.isComputingLayout()) {
            RdnAccountActions actions = $stateHolder.actions;
            ((RdnAccountState) actions.getState()).setAccountName(new FieldValidationResult(value, (Integer) null, 2));
            UserPreferences userPref = actions.userPref;
            Objects.requireNonNull(userPref);
            f_2.k(value, "<set-?>");
            // Index 86 must stay matched to the bankRDNAccountName entry in
            // UserPreferences.properties.
            userPref.bankRDNAccountName.a(userPref, UserPreferences.properties[86], value);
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
