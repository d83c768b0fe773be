/*
 * Keeps the latest profile load result in the shared SwitchViewState of the captured
 * SwitchingActions and redraws the screen from that state.
 */
package app.checkout.consent;

import java.util.Objects;

import app.state.DataState;
import kotlin.Unit;

public final class ProductsStateUpdater extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function1<Object, Unit> {
    public final SwitchingActions $actions;

    public ProductsStateUpdater(SwitchingActions switchingActions) {
        super(1);
        this.$actions = switchingActions;
    }

    @Override
    public Unit invoke(Object o) {
        DataState result = (DataState) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "it");
        SwitchViewState state = this.$actions.state;
        // Throws if the view state is null, before the result is stored.
        Objects.requireNonNull(state);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "<set-?>");
        // The previous result is overwritten on each call, so a later loading state replaces an
        // earlier success until the next result arrives.
        state.profileResult = result;
        SwitchingActions actions = this.$actions;
        SwitchingActions.renderState(actions, actions.state);
        return Unit.INSTANCE;
    }
}
