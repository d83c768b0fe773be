/*
 * Stores each privacy-policies load result, of any kind, in the shared SwitchViewState of the
 * captured SwitchingActions, then re-renders from that state.
 */
package app.checkout.consent;

import java.util.Objects;

import app.state.DataState;
import kotlin.Unit;

public final class ProductsListUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SwitchingActions $actions;

    public ProductsListUpdater(SwitchingActions switchingActions) {
        super(1);
        this.$actions = switchingActions;
    }

    @Override
    public Object invoke(Object o) {
        DataState result = (DataState) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "it");
        SwitchViewState state = this.$actions.state;
        Objects.requireNonNull(state);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "<set-?>");
        // Each result replaces the previous one, including loading and error results.
        state.privacyPoliciesResult = result;
        SwitchingActions actions = this.$actions;
        // renderState reads actions.state again, which is the same object that was just updated.
        SwitchingActions.renderState(actions, actions.state);
        return Unit.INSTANCE;
    }
}
