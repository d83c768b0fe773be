package checkout.subscription;

import functions.Function1;
import intrinsics.Intrinsics;
import kotlin.Unit;
import app.coroutines.Lambda;
import app.ui.StatefulContainerComponent;

/**
 * Binder that attaches the given item builder as the section's action.
 */
public final class ProductItemSectionLambda extends Lambda implements Function1 {
   public final Function1 action;

   @Override
   public Object invoke(Object value) {
      StatefulContainerComponent it = (StatefulContainerComponent) value;
      Intrinsics.checkNotNullParameter(it, "it");
      it.setAction(this.action);
      return Unit.INSTANCE;
   }

   public ProductItemSectionLambda(Function1 action) {
      super(1);
      this.action = action;
   }
}
