/*
 * Transaction list filter state whose getType returns the fixed string "switching-out" for every
 * instance.
 */
package app.switching;

public final class SwitchingOutFilter extends TransactionListState {
    public final String type;

    public SwitchingOutFilter() {
        this.type = "switching-out";
    }

    @Override
    public String getType() {
        return this.type;
    }
}
