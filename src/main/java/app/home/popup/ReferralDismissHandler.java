/*
 * Field-less handler that drops a StatefulContainerComponent's state via clearState; the single
 * shared INSTANCE serves every place that needs it.
 */
package app.home.popup;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReferralDismissHandler extends Lambda implements Function1 {
   public static final ReferralDismissHandler INSTANCE = new ReferralDismissHandler();

   public ReferralDismissHandler() {
      super(1);
   }

   @Override
   public Object invoke(Object arg) {
      StatefulContainerComponent component = (StatefulContainerComponent)arg;
      Intrinsics.checkNotNullParameter(component, "it");
      // Nothing else is reset; the component decides what clearing its state means.
      component.clearState();
      return Unit.INSTANCE;
   }
}
