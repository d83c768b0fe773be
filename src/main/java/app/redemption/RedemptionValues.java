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

    /** The redemption fee, which the checkout's submit stores as reserved. */
    public long getFeeAmount() {
        return reserved;
    }

    /** The bank transfer fee, which the checkout's submit stores as fee. */
    public long getFeeBankAmount() {
        return fee;
    }
}
