/*
 * Reusable clear action: the argument is cast to StatefulContainerComponent, checked for null, and
 * its state cleared with clearState; nothing is kept between calls, so one instance suffices.
 */
package app.devops;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.StatefulContainerComponent;

public final class ClearActionH extends Lambda implements Function1 {
   public static final ClearActionH instance = new ClearActionH();

   public ClearActionH() {
      super(1);
   }

   public Object invoke(Object component) {
      StatefulContainerComponent container = (StatefulContainerComponent) component;
      Intrinsics.checkNotNullParameter(container, "it");
      container.clearState();
      return Unit.INSTANCE;
   }
}
