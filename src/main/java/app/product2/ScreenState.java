package app.product2;

import persist.Saved;
import app.store.StateHolder;

/**
 * Saved overview state; starts with an empty summary.
 */
public final class ScreenState implements StateHolder {
    @Saved
    public AssetSummary summary = new AssetSummary(null, null, null, null, 15);
}
