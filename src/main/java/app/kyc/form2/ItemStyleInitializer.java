/*
 * Shared initializer for an EmptyView item: it sets the item's sizing to Spacing.x16 and returns
 * Unit, so every item built with instance gets the same size.
 */
package app.kyc.form2;

import app.ui.sheet.EmptyView;
import kotlin.Unit;
import app.ui.Spacing;

public final class ItemStyleInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public static final ItemStyleInitializer instance = new ItemStyleInitializer();

   public ItemStyleInitializer() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      EmptyView.EmptyViewState item = (EmptyView.EmptyViewState) o;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$this$newItem");
      Spacing x16 = Spacing.x16;
      // Checks the value before assignment, just as a non-null property setter would; Spacing.x16
      // always passes.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(x16, "<set-?>");
      item.sizing = x16;
      return Unit.INSTANCE;
   }
}
