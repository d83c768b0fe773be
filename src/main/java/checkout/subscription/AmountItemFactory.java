/*
 * Creates the view for an amount chip: given a non-null Context it returns a new
 * HighContrastSelectionBlock built with ContextPresenterFactory.INSTANCE, and AmountListBinder
 * pairs it with each suggestion item.
 */
package checkout.subscription;

import android.content.Context;
import app.dropdown.HighContrastSelectionBlock;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AmountItemFactory extends Lambda implements Function1 {
   @Override
   public Object invoke(Object value) {
      Context context = (Context) value;
      Intrinsics.checkNotNullParameter(context, "context");
      return new HighContrastSelectionBlock(context, ContextPresenterFactory.INSTANCE);
   }

   public AmountItemFactory() {
      super(1);
   }
}
