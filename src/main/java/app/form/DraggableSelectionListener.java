/*
 * Handles a text change for the bank account field through the presenter held by presenterRef. It
 * writes the new value into RdnAccountState, saves it to user preferences and publishes the state.
 */
package app.form;

import androidx.recyclerview.widget.RecyclerView;

import analytics.UserPreferences;

import app.ui.Component;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import validation.FieldValidationResult;

public final class DraggableSelectionListener extends Lambda implements Function2 {
    public final RecyclerView recyclerView;
    public final ProvinceActionHolder<RdnAccountState> presenterRef;

    public DraggableSelectionListener(final RecyclerView recyclerView, final ProvinceActionHolder<RdnAccountState> presenterRef) {
        super(2);
        this.recyclerView = recyclerView;
        this.presenterRef = presenterRef;
    }

    @Override
    public Object invoke(final Object o, final Object o1) {
        final Component component = (Component) o;
        final String s = (String) o1;
        Intrinsics.checkNotNullParameter(component, "$noName_0");
        Intrinsics.checkNotNullParameter(s, "value");
        // Changes are dropped while the RecyclerView is computing a layout, so no state is written
        // or published during a layout pass, and a value entered at that moment is not stored.
        if (!this.recyclerView.isComputingLayout()) {
            final RadioSelectorPresenter actions = this.presenterRef.actions;
            ((RdnAccountState) actions.getState()).setBankAccount(new FieldValidationResult(s, (Integer) null, 2));
            actions.userPref.bankRDNAccountNumber$delegate.setValue(actions.userPref, UserPreferences.$$delegatedProperties[85], s);
            actions.publish(actions.getState());
        }
        return Unit.INSTANCE;
    }
}
