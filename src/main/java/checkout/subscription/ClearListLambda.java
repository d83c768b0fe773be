/*
 * Stateless Function1 singleton that clears the state of the StatefulContainerComponent it is
 * given; AmountListBinder sets it as every amount chip item's unbinder.
 */
package checkout.subscription;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;

public final class ClearListLambda extends Lambda implements Function1 {
   /**
    * One shared instance suffices because it captures nothing.
    */
   public static final ClearListLambda INSTANCE = new ClearListLambda();

   @Override
   public Object invoke(Object value) {
      StatefulContainerComponent it = (StatefulContainerComponent) value;
      Intrinsics.checkNotNullParameter(it, "it");
      it.clearState();
      return Unit.INSTANCE;
   }

   public ClearListLambda() {
      super(1);
   }
}
