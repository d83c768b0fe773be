/*
 * Coroutine body launched by openSubscriptionScreen. It rethrows a failure result, and otherwise
 * asks the owner to run OpenSubscriptionScreenFragmentLambda with its fragment, which in turn
 * reaches the activity and shows the checkout sheet. It has no suspension points, so it finishes
 * in one step.
 */
package checkout.subscription;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.util.DpUtils;

@DebugMetadata(
   c = "com.quadenex.android.feature.checkout.subscription.SubscriptionValidatorCompositeActions$openSubscriptionScreen$1",
   f = "SubscriptionValidatorCompositeActions.kt",
   l = {},
   m = "invokeSuspend"
)
public final class OpenSubscriptionScreenCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final SubscriptionValidatorCompositeActions owner;

   @Override
   public Object invoke(Object scope, Object completion) {
      return ((OpenSubscriptionScreenCoroutine) (Object) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   public OpenSubscriptionScreenCoroutine(SubscriptionValidatorCompositeActions owner, Continuation completion) {
      super(2, completion);
      this.owner = owner;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Each launch gets a fresh instance bound to the same owner and the new completion.
      return (Continuation)(new OpenSubscriptionScreenCoroutine(this.owner, completion));
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed result is rethrown here, before any UI work starts.
      DpUtils.throwOnFailure(result);
      this.owner.runWithFragment(new OpenSubscriptionScreenFragmentLambda(this.owner));
      return Unit.INSTANCE;
   }
}
