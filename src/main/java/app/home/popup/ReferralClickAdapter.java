/*
 * Holds one state-update function and runs it on whichever StatefulContainerComponent it is
 * invoked with, by delegating to updateState.
 */
package app.home.popup;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReferralClickAdapter extends Lambda implements Function1 {
   public final Function1 action;

   public ReferralClickAdapter(Function1 action) {
      super(1);
      this.action = action;
   }

   @Override
   public Object invoke(Object arg) {
      StatefulContainerComponent component = (StatefulContainerComponent)arg;
      Intrinsics.checkNotNullParameter(component, "it");
      // The stored action is reused unchanged on each call; no copy is made per component.
      component.updateState(this.action);
      return Unit.INSTANCE;
   }
}
