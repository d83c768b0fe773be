package app.product2;

import app.persist.Persisted;
import app.portfolio.FundDetails;
import app.store.StateHolder;

/**
 * Persisted holder for the fund details screen; null until the details are first built.
 */
public final class ScreenHolder implements StateHolder {
    @Persisted
    public FundDetails screenState;
}
