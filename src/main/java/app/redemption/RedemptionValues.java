package app.redemption;

import persistence.PersistentState;
import persist.Saved;

/**
 * Amounts used to compute the net redemption total shown in ItemBuilder.
 */
public final class RedemptionValues implements PersistentState {

    @Saved
    public long balance;

    @Saved
    public long fee;

    @Saved
    public long reserved;
}
