/*
 * Creates the popup's RichTextBlock for a given Context and sets two of its four margins before
 * returning it.
 */
package app.home.popup;

import android.content.Context;

import app.ui.block.RichTextBlock;
import app.ui.Component;
import app.ui.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReferralDetailFactory extends Lambda implements Function1 {
   public ReferralDetailFactory() {
      super(1);
   }

   @Override
   public Object invoke(Object arg) {
      Context context = (Context)arg;
      Intrinsics.checkNotNullParameter(context, "context");
      RichTextBlock richText = new RichTextBlock(context);
      // Only the second and fourth margin arguments are given (Spacing.x8 and Spacing.x24); the
      // null slots keep their default values.
      Component.updateMargins$default(richText, null, Spacing.x8, null, Spacing.x24, 5, null);
      return richText;
   }
}
