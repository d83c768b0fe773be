/*
 * Keeps the suspended state of the fetchDanaProfile coroutine in SubscriptionScreenActions. The
 * fields hold the values the function needs after it resumes, and invokeSuspend re-enters
 * checkDanaProfile with this object so it can continue where it stopped.
 */
package checkout.subscription;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.quadenex.android.feature.checkout.subscription.SubscriptionScreen$Actions", f = "SubscriptionScreen.kt", l = {288}, m = "fetchDanaProfile")
public final class FetchDanaProfileContinuation extends ContinuationImpl {
    // Values held across the suspension point so they are still there when the function resumes.
    public Object profile;
    public Object dana;
    public int resumeLabel;
    public Object result;
    public final SubscriptionScreenActions actions;

    public FetchDanaProfileContinuation(SubscriptionScreenActions SubscriptionScreenActions, Continuation<? super FetchDanaProfileContinuation> continuation) {
        super((Continuation) continuation);
        this.actions = SubscriptionScreenActions;
    }

    // Resumes fetchDanaProfile with the result of its suspended call
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of the label tells checkDanaProfile that it is being resumed with
        // this continuation, not called fresh.
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.actions.checkDanaProfile(this);
    }
}
