/*
 * Resume record for SubscriptionScreenActions.getDanaPaymentDetails, keeping its progress label,
 * one saved local and the latest result.
 */
package checkout.subscription;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.quadenex.android.feature.checkout.subscription.SubscriptionScreen$Actions",
   f = "SubscriptionScreen.kt",
   l = {283},
   m = "fetchPaymentDetails"
)
public final class FetchPaymentDetailsContinuation extends ContinuationImpl {
   public Object L$0;
   public int label;
   public Object result;
   public final SubscriptionScreenActions actions;

   public FetchPaymentDetailsContinuation(SubscriptionScreenActions actions, Continuation<? super FetchPaymentDetailsContinuation> continuation) {
      super((Continuation) continuation);
      this.actions = actions;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label tells the method it is resuming with this object, so it
      // continues from label rather than starting a new call.
      this.label |= Integer.MIN_VALUE;
      return this.actions.getDanaPaymentDetails(this);
   }
}
