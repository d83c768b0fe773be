/*
 * Shared, field-less function that wipes a StatefulContainerComponent's state by calling
 * clearState on the component it receives.
 */
package app.home.popup;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReferralCloseClickHandler extends Lambda implements Function1 {
   public static final ReferralCloseClickHandler INSTANCE = new ReferralCloseClickHandler();

   public ReferralCloseClickHandler() {
      super(1);
   }

   @Override
   public Object invoke(Object arg) {
      StatefulContainerComponent component = (StatefulContainerComponent)arg;
      Intrinsics.checkNotNullParameter(component, "it");
      // Clearing is all this does; nothing is tracked or dismissed here.
      component.clearState();
      return Unit.INSTANCE;
   }
}
