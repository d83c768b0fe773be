package app.home;

import app.state.StateHolder;
import persist.Saved;

/**
 * Both fields are marked for saving so they survive recreation of the holder.
 */
public final class BottomNavState implements StateHolder {
    @Saved
    public boolean pendingSelection;
    @Saved
    public Integer selectedItemId;
}
