/*
 * Stateless Function1 singleton that calls clearState on the StatefulContainerComponent passed in
 * and returns Unit; a null argument is rejected.
 */
package checkout.subscription;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;

public final class ClearSectionLambda extends Lambda implements Function1 {
   /**
    * One shared instance suffices because it captures nothing.
    */
   public static final ClearSectionLambda INSTANCE = new ClearSectionLambda();

   @Override
   public Object invoke(Object value) {
      StatefulContainerComponent it = (StatefulContainerComponent) value;
      Intrinsics.checkNotNullParameter(it, "it");
      it.clearState();
      return Unit.INSTANCE;
   }

   public ClearSectionLambda() {
      super(1);
   }
}
