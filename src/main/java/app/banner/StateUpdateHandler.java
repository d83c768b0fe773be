package app.banner;

import app.state.DataState;
import app.store.StateStore;
import kotlin.Unit;
import lk.l_2;
import app.coroutines.i_2;
import rg.f_2;

public final class StateUpdateHandler extends i_2 implements l_2 {
    public final ProductHomeViewModel<TopProductCallback> actions;

    public StateUpdateHandler(ProductHomeViewModel<TopProductCallback> actions) {
        super(1);
        this.actions = actions;
    }

    /**
     * Writes the new data state into the current state object in place, then re-emits that same
     * object.
     */
    @Override
    public Object k(Object p1) {
        DataState dataState = ((DataState)p1);
        f_2.k(dataState, "it");
        this.actions.getState().setDataState(dataState);
        // Re-emitting is needed because the state was mutated in place rather than replaced;
        // without it observers would not see the change.
        StateStore store = this.actions;
        store.emitState((TopProductCallback)store.getState());
        return Unit.INSTANCE;
    }
}
