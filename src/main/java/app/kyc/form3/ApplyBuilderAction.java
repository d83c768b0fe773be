/*
 * Wraps a builder block so that, when invoked with a StatefulContainerComponent, it passes that
 * block to the component's patch method and returns Unit.
 */
package app.kyc.form3;

import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ApplyBuilderAction extends Lambda implements Function1 {
   public final Function1 $block;

   @Override
   public Object invoke(Object target) {
      StatefulContainerComponent component = (StatefulContainerComponent) target;
      component.patch(this.$block);
      return Unit.INSTANCE;
   }

   public ApplyBuilderAction(Function1 block) {
      super(1);
      this.$block = block;
   }
}
