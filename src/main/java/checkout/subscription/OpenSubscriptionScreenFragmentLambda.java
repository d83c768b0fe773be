/*
 * Second hop of opening the subscription screen. Given the attached checkout fragment, it asks the
 * validator to run ShowSubscriptionScreenLambda on the activity, passing that fragment along so
 * the sheet is shown through it.
 */
package checkout.subscription;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class OpenSubscriptionScreenFragmentLambda extends Lambda implements Function1 {
   public final SubscriptionValidatorCompositeActions validator;

   @Override
   public Object invoke(Object value) {
      CheckoutActions fragment = (CheckoutActions) value;
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      this.validator.runOnActivity(new ShowSubscriptionScreenLambda(fragment, this.validator));
      return Unit.INSTANCE;
   }

   public OpenSubscriptionScreenFragmentLambda(SubscriptionValidatorCompositeActions validator) {
      super(1);
      this.validator = validator;
   }
}
