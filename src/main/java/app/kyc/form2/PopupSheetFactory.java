/*
 * Given a Context, builds a TextFieldMV via ListFactoryKt.buildList, passes Spacing.x16 as the
 * last of four margin values with the first three null, and returns it.
 */
package app.kyc.form2;

import android.content.Context;
import app.dropdown.TextFieldMV;
import app.information.ListFactoryKt;
import app.ui.Component;
import app.ui.Spacing;

public final class PopupSheetFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public PopupSheetFactory() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      Context context = (Context) o;
      // The context serves both as the receiver and as the value named "context".
      TextFieldMV textFieldMV = ListFactoryKt.buildList(context, "context", context);
      Component.updateMargins$default(textFieldMV, null, null, null, Spacing.x16, 7, null);
      return textFieldMV;
   }
}
