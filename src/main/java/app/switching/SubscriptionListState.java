package app.switching;

/**
 * Subscription state; the type string identifies this list.
 */
public final class SubscriptionListState extends TransactionListState {
    public final String type = "subscription";

    @Override
    public String getType() {
        return this.type;
    }
}
