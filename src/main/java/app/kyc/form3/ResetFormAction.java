/*
 * Stateless shared function that clears a StatefulContainerComponent through clearState, the same
 * as ClearFormAction. A non-component argument fails the cast.
 */
package app.kyc.form3;

import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ResetFormAction extends Lambda implements Function1 {
   public static final ResetFormAction INSTANCE = new ResetFormAction();

   @Override
   public Object invoke(Object target) {
      StatefulContainerComponent component = (StatefulContainerComponent) target;
      component.clearState();
      return Unit.INSTANCE;
   }

   public ResetFormAction() {
      super(1);
   }
}
