/*
 * Stateless function that casts its argument to StatefulContainerComponent and calls clearState on
 * it. It holds no fields, so the single INSTANCE can be shared everywhere.
 */
package app.kyc.form3;

import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ClearFormAction extends Lambda implements Function1 {
   public static final ClearFormAction INSTANCE = new ClearFormAction();

   @Override
   public Object invoke(Object target) {
      StatefulContainerComponent component = (StatefulContainerComponent) target;
      component.clearState();
      return Unit.INSTANCE;
   }

   public ClearFormAction() {
      super(1);
   }
}
