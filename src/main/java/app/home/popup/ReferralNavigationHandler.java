/*
 * Clears the state of the StatefulContainerComponent it is given. It keeps no fields, so one
 * shared INSTANCE serves every caller.
 */
package app.home.popup;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReferralNavigationHandler extends Lambda implements Function1 {
   public static final ReferralNavigationHandler INSTANCE = new ReferralNavigationHandler();

   public ReferralNavigationHandler() {
      super(1);
   }

   @Override
   public Object invoke(Object arg) {
      StatefulContainerComponent component = (StatefulContainerComponent)arg;
      Intrinsics.checkNotNullParameter(component, "it");
      // This is the whole effect: no navigation call is made here, despite what the class name
      // suggests.
      component.clearState();
      return Unit.INSTANCE;
   }
}
