/*
 * Creates a TextBlockView that builds its inner view with ReferralTrackerFactory. Only one of its
 * four margins is set before the view is returned.
 */
package app.home.popup;

import android.content.Context;

import app.ui.block.TextBlockView;
import app.ui.Component;
import app.ui.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReferralListFactory extends Lambda implements Function1 {
   public ReferralListFactory() {
      super(1);
   }

   @Override
   public Object invoke(Object arg) {
      Context context = (Context)arg;
      Intrinsics.checkNotNullParameter(context, "context");
      TextBlockView textBlock = new TextBlockView(context, ReferralTrackerFactory.INSTANCE);
      // Only the second margin argument (Spacing.x24) is passed; the null slots keep their
      // defaults.
      Component.updateMargins$default(textBlock, null, Spacing.x24, null, null, 13, null);
      return textBlock;
   }
}
