package app.product2;

import app.persist.Persisted;
import app.store.StateHolder;

/**
 * Persisted overview state; starts with an empty summary.
 */
public final class ScreenState implements StateHolder {
    @Persisted
    public AssetSummary summary = new AssetSummary(null, null, null, null, 15);
}
