/*
 * Suspension frame for SubscriptionScreenActions.createDirectCashback. It holds that method's
 * resume state and re-enters the method with itself when resumed.
 */
package checkout.subscription;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.quadenex.android.feature.checkout.subscription.SubscriptionScreen$Actions", f = "SubscriptionScreen.kt", l = {305, 315}, m = "createTransactionsOfDirectCashback")
public final class CreateDirectCashbackContinuation extends ContinuationImpl {
    public Object result;
    public Object arg;
    public Object value;
    // Records which suspension point createDirectCashback had reached.
    public int label;
    public final SubscriptionScreenActions actions;

    public CreateDirectCashbackContinuation(SubscriptionScreenActions subscriptionScreenActions, Continuation<? super CreateDirectCashbackContinuation> continuation) {
        super((Continuation) continuation);
        this.actions = subscriptionScreenActions;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Setting the sign bit marks the frame as resumed, so the method continues from the
        // recorded point instead of starting a new call.
        this.label |= Integer.MIN_VALUE;
        return actions.createDirectCashback(this);
    }
}
