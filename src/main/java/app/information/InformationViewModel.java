/*
 * Holds an InformationViewState and applies updates to it in place.
 */
package app.information;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.actions.ScopedViewModel;

public class InformationViewModel extends ScopedViewModel<ProductRiskFragment, InformationViewModel, InformationViewState> {

    public InformationViewModel(InformationViewState state) {
        super(state);
    }

    /**
     * Runs block on the state, then points selectedItems at the same list as items. After any
     * update, for example items = [a, b], selectedItems is that same list.
     */
    public final void updateState(Function1<? super InformationViewState, Unit> block) {
        block.invoke(this.state);
        InformationViewState state = this.state;
        state.selectedItems = state.items;
    }
}
