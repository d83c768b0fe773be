/*
 * Builds the dropdown view for a list row from a Context with InvestorFormFactory, then applies
 * component defaults with Spacing.x16 in the fourth spacing slot.
 * BankSectionBuilder.BankNameFieldFactory does the same steps.
 */
package app.details;

import android.content.Context;

import kotlin.jvm.internal.Lambda;
import app.dropdown.DropdownLayout;
import kotlin.jvm.functions.Function1;
import app.ui.Component;
import app.ui.Spacing;

public final class BankNameFactory extends Lambda implements Function1 {
   public BankNameFactory() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      Context context = (Context) o;
      DropdownLayout field = InvestorFormFactory.createForm(context, "context", context);
      Component.applyDefaults(field, (Spacing)null, (Spacing)null, (Spacing)null, Spacing.x16, 7, (Object)null);
      return field;
   }
}
