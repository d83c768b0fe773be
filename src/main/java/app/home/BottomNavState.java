/*
 * Persisted tab selection: the selected item id, null until set, and a flag for a pending referral
 * message.
 */
package app.home;

import persistence.PersistentState;
import persist.Saved;

public final class BottomNavState implements PersistentState {
    @Saved
    public boolean pendingSelection;
    @Saved
    public Integer selectedItemId;
}
