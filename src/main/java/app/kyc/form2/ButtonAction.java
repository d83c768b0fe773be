package app.kyc.form2;

import kotlin.Unit;
import app.ui.StatefulContainerComponent;

/**
 * Passes the held action to the container's updateState.
 */
public final class ButtonAction extends mk.i_2 implements lk.l_2 {
   public final lk.l_2 $action;

   public ButtonAction(lk.l_2 action) {
      super(1);
      this.$action = action;
   }

   /**
    * The cast fails if the argument is not a StatefulContainerComponent.
    */
   @Override
   public Object k(Object o) {
      StatefulContainerComponent container = (StatefulContainerComponent) o;
      rg.f_2.k(container, "it");
      container.updateState(this.$action);
      return Unit.INSTANCE;
   }
}
