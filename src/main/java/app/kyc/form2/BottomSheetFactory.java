/*
 * Given a Context, builds a TextFieldMV with ListFactoryKt.buildList, passes Spacing.x16 as the
 * last of four margin values with the first three left null, and returns the result.
 */
package app.kyc.form2;

import android.content.Context;
import app.dropdown.TextFieldMV;
import app.information.ListFactoryKt;
import kotlin.Unit;
import app.ui.Component;
import app.ui.Spacing;

/**
 * Kotlin Function1 that takes no captured state, so any instance gives the same kind of result.
 */
public final class BottomSheetFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public BottomSheetFactory() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      Context context = (Context) o;
      TextFieldMV textFieldMV = ListFactoryKt.buildList(context, "context", context);
      Component.updateMargins$default(textFieldMV, null, null, null, Spacing.x16, 7, null);
      return textFieldMV;
   }
}
