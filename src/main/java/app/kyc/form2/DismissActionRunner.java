package app.kyc.form2;

import kotlin.Unit;
import app.ui.StatefulContainerComponent;

/**
 * Shared singleton that clears a container's state.
 */
public final class DismissActionRunner extends mk.i_2 implements lk.l_2 {
   public static final DismissActionRunner instance = new DismissActionRunner();

   public DismissActionRunner() {
      super(1);
   }

   @Override
   public Object k(Object o) {
      // The cast fails if the argument is not a StatefulContainerComponent.
      StatefulContainerComponent container = (StatefulContainerComponent) o;
      rg.f_2.k(container, "it");
      container.clearState();
      return Unit.INSTANCE;
   }
}
