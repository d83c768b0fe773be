/*
 * Stateless function that resets any StatefulContainerComponent passed to it by calling
 * clearState. Because it keeps no fields, every caller can share the single INSTANCE object.
 */
package app.home.popup;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReferralBackClickHandler extends Lambda implements Function1 {
   public static final ReferralBackClickHandler INSTANCE = new ReferralBackClickHandler();

   public ReferralBackClickHandler() {
      super(1);
   }

   @Override
   public Object invoke(Object arg) {
      StatefulContainerComponent component = (StatefulContainerComponent)arg;
      // A null component fails this parameter check before clearState is reached.
      Intrinsics.checkNotNullParameter(component, "it");
      component.clearState();
      return Unit.INSTANCE;
   }
}
