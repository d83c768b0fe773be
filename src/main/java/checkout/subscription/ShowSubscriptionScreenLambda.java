/*
 * Last hop of opening the subscription screen. With the activity, it calls the checkout fragment's
 * showCheckoutSheet and passes the validator's current CheckoutState.
 */
package checkout.subscription;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ShowSubscriptionScreenLambda extends Lambda implements Function1 {
   public final CheckoutActions<CheckoutState> fragmentCallback;
   public final SubscriptionValidatorCompositeActions<CheckoutState> subscriptionState;

   @Override
   public Object invoke(Object value) {
      FragmentActivity it = (FragmentActivity) value;
      Intrinsics.checkNotNullParameter(it, "it");
      // The state is read when this runs, not when the lambda was built, so it carries the product
      // and profile held at that moment.
      this.fragmentCallback.showCheckoutSheet(it, SubscriptionValidatorCompositeActions.access$currentState(this.subscriptionState));
      return Unit.INSTANCE;
   }

   public ShowSubscriptionScreenLambda(CheckoutActions<CheckoutState> fragmentCallback, SubscriptionValidatorCompositeActions<CheckoutState> subscriptionState) {
      super(1);
      this.fragmentCallback = fragmentCallback;
      this.subscriptionState = subscriptionState;
   }
}
