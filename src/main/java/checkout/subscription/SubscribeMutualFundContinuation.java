/*
 * Continuation object that lets the suspending subscribeMutualFund resume. state0 and state1 keep
 * values across a suspension, label records where to continue, and result holds the value it
 * resumes with.
 */
package checkout.subscription;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.quadenex.android.feature.checkout.subscription.SubscriptionScreen$Actions", f = "SubscriptionScreen.kt", l = {330, 339}, m = "subscribeMutualFund")
public final class SubscribeMutualFundContinuation extends ContinuationImpl {
    public Object state0;
    public Object state1;
    public Object result;
    public int label;
    public final SubscriptionScreenActions outer;

    public SubscribeMutualFundContinuation(SubscriptionScreenActions subscriptionActions, Continuation<? super SubscribeMutualFundContinuation> continuation) {
        super((Continuation) continuation);
        this.outer = subscriptionActions;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resume, so subscribeMutualFund
        // continues with this object rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return this.outer.subscribeMutualFund(this);
    }
}
