/*
 * Given a Context, builds a DropdownLayout through InvestorFormFactory.createForm, passes
 * Spacing.x16 as the last of four margin values with the first three null, and returns it.
 */
package app.kyc.form2;

import android.content.Context;
import app.details.InvestorFormFactory;
import app.dropdown.DropdownLayout;
import app.ui.Component;
import app.ui.Spacing;

public final class DialogSheetFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public DialogSheetFactory() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      Context context = (Context) o;
      // The context is passed as both the first and the last argument, with its name in between.
      DropdownLayout layout = InvestorFormFactory.createForm(context, "context", context);
      Component.updateMargins$default(layout, null, null, null, Spacing.x16, 7, null);
      return layout;
   }
}
