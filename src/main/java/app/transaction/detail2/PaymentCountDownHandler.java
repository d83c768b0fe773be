/*
 * Tick listener bound to a SubscriptionDetailActions receiver. Each tick carries the remaining
 * time, and once that reaches zero or below the handler reloads the detail through
 * fetchData(true).
 */
package app.transaction.detail2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.Objects;

public final class PaymentCountDownHandler extends FunctionReferenceImpl implements Function1 {
    public PaymentCountDownHandler(SubscriptionDetailActions actions) {
        super(1, actions, SubscriptionDetailActions.class, "onTickCountDown", "onTickCountDown(J)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        long remaining = ((Number) o).longValue();
        SubscriptionDetailActions subscriptionDetailActions = (SubscriptionDetailActions) this.receiver;
        Objects.requireNonNull(subscriptionDetailActions);
        // Example: a tick of 1500 does nothing, while a tick of 0 or -20 triggers the reload,
        // again on every such tick.
        if (remaining <= 0L) {
            subscriptionDetailActions.fetchData(true);
        }
        return Unit.INSTANCE;
    }
}
