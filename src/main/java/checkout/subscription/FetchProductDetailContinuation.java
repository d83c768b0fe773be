/*
 * Resume record for SubscriptionScreenActions.fetchProductDetail, keeping its progress label, two
 * saved locals and the latest result.
 */
package checkout.subscription;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.quadenex.android.feature.checkout.subscription.SubscriptionScreen$Actions",
   f = "SubscriptionScreen.kt",
   l = {262, 265},
   m = "fetchProductDetail"
)
public final class FetchProductDetailContinuation extends ContinuationImpl {
   public Object L$0;
   public Object L$1;
   public int label;
   public Object result;
   public final SubscriptionScreenActions actions;

   public FetchProductDetailContinuation(SubscriptionScreenActions actions, Continuation<? super FetchProductDetailContinuation> continuation) {
      super((Continuation) continuation);
      this.actions = actions;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label tells the method it is resuming with this object, so it
      // continues from label rather than starting a new call.
      this.label |= Integer.MIN_VALUE;
      return this.actions.fetchProductDetail(this);
   }
}
