/*
 * Serves as an ItemBinder's bind step for rows built by ViewCreator. For each item it makes a
 * one-off state update that applies patch to the row component's current state and that item. It
 * then hands that update to the component through whichever state API the component offers.
 */
package adapter;

import app.adapter.PositionKey;
import app.ui.StatefulComponent;
import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Binds an item into its row: patches the row component's state with patch(state, item).
 */
public final class StatePatch implements Function3<PositionKey, Object, ViewCreator.Holder, Unit> {
    /**
     * Called with the component's state first and the item second; it mutates the state in place.
     */
    public final Function2<Object, Object, Unit> patch;

    public StatePatch(Function2<Object, Object, Unit> patch) {

        this.patch = patch;
    }

    @Override
    public Unit invoke(PositionKey key, Object item, ViewCreator.Holder holder) {
        // The closure captures this item, so every bind makes a new update for the row's current
        // item.
        Function1<Object, Unit> rowPatch = state -> patch.invoke(state, item);
        // The container check comes first, so a component that is both kinds is updated through
        // updateState; a component of neither kind is left as it is.
        if (holder.component instanceof StatefulContainerComponent) {
            ((StatefulContainerComponent<Object, ?>) holder.component).updateState(rowPatch);
        } else if (holder.component instanceof StatefulComponent) {
            ((StatefulComponent<Object>) holder.component).patchState(rowPatch);
        }
        return Unit.INSTANCE;
    }
}
