package app.product2;

import persist.Saved;
import persistence.PersistentState;

/**
 * Saved overview state; starts with an empty summary.
 */
public final class ScreenState implements PersistentState {
    @Saved
    public AssetSummary summary = new AssetSummary(null, null, null, null, 15);
}
