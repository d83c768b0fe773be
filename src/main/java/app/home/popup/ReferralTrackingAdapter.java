/*
 * Keeps one state-update function and runs it against each StatefulContainerComponent it is
 * invoked with, through updateState.
 */
package app.home.popup;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReferralTrackingAdapter extends Lambda implements Function1 {
   public final Function1 action;

   public ReferralTrackingAdapter(Function1 action) {
      super(1);
      this.action = action;
   }

   @Override
   public Object invoke(Object arg) {
      StatefulContainerComponent component = (StatefulContainerComponent)arg;
      Intrinsics.checkNotNullParameter(component, "it");
      // The component receives the same action object on every call.
      component.updateState(this.action);
      return Unit.INSTANCE;
   }
}
