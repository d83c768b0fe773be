/*
 * Forwards the action supplied at construction to the container's apply method; the argument must
 * be a non-null StatefulContainerComponent, otherwise the cast or the parameter check fails before
 * anything is applied.
 */
package app.devops;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.StatefulContainerComponent;

public final class ForwardingActionE extends Lambda implements Function1 {
   public final Function1 action;

   public ForwardingActionE(Function1 action) {
      super(1);
      this.action = action;
   }

   public Object invoke(Object component) {
      StatefulContainerComponent container = (StatefulContainerComponent) component;
      Intrinsics.checkNotNullParameter(container, "it");
      container.apply(this.action);
      return Unit.INSTANCE;
   }
}
