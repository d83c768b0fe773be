package checkout.subscription;

import functions.Function1;
import intrinsics.Intrinsics;
import kotlin.Unit;
import app.coroutines.Lambda;
import app.ui.StatefulContainerComponent;

/**
 * Shared, stateless unbinder that wipes a section's state so a reused view shows no stale content.
 */
public final class ClearSectionLambda extends Lambda implements Function1 {
   public static final ClearSectionLambda INSTANCE = new ClearSectionLambda();

   @Override
   public Object invoke(Object value) {
      StatefulContainerComponent it = (StatefulContainerComponent) value;
      Intrinsics.checkNotNullParameter(it, "it");
      it.clearState();
      return Unit.INSTANCE;
   }

   public ClearSectionLambda() {
      super(1);
   }
}
