/*
 * Builds a TitleBlockView for the given Context using ContextViewFactory.instance and sets both of
 * its spacing values to Spacing.x16 before returning it as a Component.
 */
package app.kyc.form2;

import android.content.Context;
import app.ui.block.TitleBlockView;
import app.ui.Component;
import app.ui.Spacing;

public final class TextFieldFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public TextFieldFactory() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      Context context = (Context) o;
      // Rejects a null context before any view is created.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
      Component titleBlockView = new TitleBlockView(context, ContextViewFactory.instance);
      Spacing x16 = Spacing.x16;
      titleBlockView.setSpacing(x16, x16);
      return titleBlockView;
   }
}
