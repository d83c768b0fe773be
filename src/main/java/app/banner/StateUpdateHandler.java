/*
 * Handles each DataState by giving it to the current state's onTopProducts. It then dispatches
 * that same state object again through the view model as an ActionDispatcher.
 */
package app.banner;

import app.state.DataState;
import presenter.base.ActionDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class StateUpdateHandler extends Lambda implements Function1 {
    public final ProductHomeViewModel<TopProductCallback> actions;

    public StateUpdateHandler(ProductHomeViewModel<TopProductCallback> actions) {
        super(1);
        this.actions = actions;
    }

    @Override
    public Object invoke(Object p1) {
        DataState dataState = ((DataState)p1);
        Intrinsics.checkNotNullParameter(dataState, "it");
        // The state is updated in place first, so the dispatch below publishes the object that
        // already holds the new data.
        this.actions.getState().onTopProducts(dataState);
        ActionDispatcher store = this.actions;
        store.dispatchState((TopProductCallback)store.getState());
        return Unit.INSTANCE;
    }
}
