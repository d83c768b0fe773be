/*
 * Wraps a listener lambda and passes it to a StatefulContainerComponent's configure when invoked,
 * then returns Unit. This is the same body as the binder classes in BankSectionBuilder.
 */
package app.details;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.ui.StatefulContainerComponent;
import kotlin.Unit;

public final class ForwardConfigAction extends Lambda implements Function1 {
   /**
    * This is the config lambda handed to configure. It is set once, in the constructor.
    */
   public final Function1 listener;

   @Override
   public Object invoke(Object o) {
      StatefulContainerComponent component = (StatefulContainerComponent) o;
      component.configure(this.listener);
      return Unit.INSTANCE;
   }

   public ForwardConfigAction(Function1 listener) {
      super(1);
      this.listener = listener;
   }
}
