/*
 * Clears a StatefulContainerComponent's state when invoked with it and returns Unit; the class
 * holds no fields, so the static instance is shared.
 */
package app.kyc.form2;

import kotlin.Unit;
import app.ui.StatefulContainerComponent;

public final class CloseActionRunner extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public static final CloseActionRunner instance = new CloseActionRunner();

   public CloseActionRunner() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StatefulContainerComponent container = (StatefulContainerComponent) o;
      // Rejects a null argument before clearState is called.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(container, "it");
      container.clearState();
      return Unit.INSTANCE;
   }
}
