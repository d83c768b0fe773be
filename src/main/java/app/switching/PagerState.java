/*
 * Holds the pager's selected page index, which starts at 0. It is the only field, and it is marked
 * @Saved.
 */
package app.switching;

import persist.Saved;
import persistence.PersistentState;

public final class PagerState implements PersistentState {
    @Saved
    public int selectedPage;
}
