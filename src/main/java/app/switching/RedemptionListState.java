/*
 * List state whose getType always returns the fixed "redemption" string.
 */
package app.switching;

public final class RedemptionListState extends TransactionListState {
    public final String type = "redemption";

    @Override
    public String getType() {
        return this.type;
    }
}
