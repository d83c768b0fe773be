/*
 * Binder that hands a fixed Function1 to a StatefulContainerComponent through setAction.
 * AmountListBinder wraps each AmountItemBuilder in one, so binding a chip view installs that
 * chip's builder.
 */
package checkout.subscription;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;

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
