/*
 * Clears the state of the StatefulContainerComponent it is invoked with. It holds no fields, so
 * the shared INSTANCE can serve every caller instead of building new objects.
 */
package app.home.popup;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReferralBackHandler extends Lambda implements Function1 {
   public static final ReferralBackHandler INSTANCE = new ReferralBackHandler();

   public ReferralBackHandler() {
      super(1);
   }

   @Override
   public Object invoke(Object arg) {
      StatefulContainerComponent component = (StatefulContainerComponent)arg;
      Intrinsics.checkNotNullParameter(component, "it");
      // No return value is needed; Unit is returned only to satisfy the Function1 contract.
      component.clearState();
      return Unit.INSTANCE;
   }
}
