/*
 * Wraps a state-update function so it can be applied later to whichever StatefulContainerComponent
 * it is invoked with, by passing the stored action to that component's updateState.
 */
package app.home.popup;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReferralAdapter extends Lambda implements Function1 {
   public final Function1 action;

   public ReferralAdapter(Function1 action) {
      super(1);
      this.action = action;
   }

   @Override
   public Object invoke(Object arg) {
      StatefulContainerComponent component = (StatefulContainerComponent)arg;
      Intrinsics.checkNotNullParameter(component, "it");
      // The same action object is handed over on every call, so binding several components shares
      // one function instance.
      component.updateState(this.action);
      return Unit.INSTANCE;
   }
}
