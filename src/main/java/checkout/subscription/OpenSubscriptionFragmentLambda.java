/*
 * Activity callback for a user who is not logged in: onProductSelected hands it to runOnActivity,
 * and it shows a LoginRegisterDraggableSheet on the given FragmentActivity. It is stateless, so a
 * single shared instance is kept.
 */
package checkout.subscription;

import androidx.fragment.app.FragmentActivity;
import checkout.subscription2.LoginRegisterDraggableSheet;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.sheet2.Sheet;

public final class OpenSubscriptionFragmentLambda extends Lambda implements Function1 {
   public static final OpenSubscriptionFragmentLambda INSTANCE = new OpenSubscriptionFragmentLambda();

   @Override
   public Object invoke(Object value) {
      FragmentActivity it = (FragmentActivity) value;
      Intrinsics.checkNotNullParameter(it, "it");
      Sheet.SheetHelpers.show(new LoginRegisterDraggableSheet(), it);
      return Unit.INSTANCE;
   }

   public OpenSubscriptionFragmentLambda() {
      super(1);
   }
}
