package app.kyc.form2;

import kotlin.Unit;
import app.ui.StatefulContainerComponent;

/**
 * Passes the held action to the container's updateState.
 */
public final class ActionDispatcher extends mk.i_2 implements lk.l_2 {
   public final lk.l_2 $action;

   public ActionDispatcher(lk.l_2 action) {
      super(1);
      this.$action = action;
   }

   @Override
   public Object k(Object o) {
      // The cast fails if the argument is not a StatefulContainerComponent.
      StatefulContainerComponent container = (StatefulContainerComponent) o;
      rg.f_2.k(container, "it");
      container.updateState(this.$action);
      return Unit.INSTANCE;
   }
}
