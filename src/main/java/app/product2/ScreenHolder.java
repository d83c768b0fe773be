package app.product2;

import persist.Saved;
import app.portfolio.FundDetails;
import persistence.PersistentState;

/**
 * Saved holder for the fund details screen; null until the details are first built.
 */
public final class ScreenHolder implements PersistentState {
    @Saved
    public FundDetails screenState;
}
