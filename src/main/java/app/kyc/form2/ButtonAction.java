/*
 * Callback that receives a StatefulContainerComponent and passes the action captured at
 * construction to its updateState, returning Unit.
 */
package app.kyc.form2;

import kotlin.Unit;
import app.ui.StatefulContainerComponent;

public final class ButtonAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final kotlin.jvm.functions.Function1 $action;

   public ButtonAction(kotlin.jvm.functions.Function1 action) {
      super(1);
      this.$action = action;
   }

   @Override
   public Object invoke(Object o) {
      // A wrong argument type throws on this cast; a null argument is rejected on the next line.
      StatefulContainerComponent container = (StatefulContainerComponent) o;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(container, "it");
      container.updateState(this.$action);
      return Unit.INSTANCE;
   }
}
