/*
 * Resets a StatefulContainerComponent through clearState. ReferralListItemsBuilder registers the
 * shared INSTANCE as the unbinder of every referral carousel row.
 */
package app.home.popup;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReferralCloseHandler extends Lambda implements Function1 {
   public static final ReferralCloseHandler INSTANCE = new ReferralCloseHandler();

   public ReferralCloseHandler() {
      super(1);
   }

   @Override
   public Object invoke(Object arg) {
      StatefulContainerComponent component = (StatefulContainerComponent)arg;
      Intrinsics.checkNotNullParameter(component, "it");
      // Because every row uses this same object, changes here affect every carousel row at once.
      component.clearState();
      return Unit.INSTANCE;
   }
}
