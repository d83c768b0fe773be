/*
 * Like ContextToWebClient, but it passes StoreConstructorRef.instance as the TitleBlockView's
 * factory and uses x12 instead of x16 for the second margin.
 */
package app.devops;

import android.content.Context;

import app.ui.Spacing;
import app.ui.block.TitleBlockView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextToWebClientB extends Lambda implements Function1 {
   public ContextToWebClientB() {
      super(1);
   }

   public Object invoke(Object contextObject) {
      Context context = (Context)contextObject;
      Intrinsics.checkNotNullParameter(context, "context");
      TitleBlockView view = new TitleBlockView(context, StoreConstructorRef.instance);
      Spacing spacing16 = Spacing.x16;
      Spacing spacing12 = Spacing.x12;
      Spacing sameSpacing16 = Spacing.x16;
      Spacing spacing0 = Spacing.x0;
      // Passed order is x16, x12, x16, x0, one Spacing constant for each of setMargins' four
      // parameters.
      view.setMargins(spacing16, spacing12, sameSpacing16, spacing0);
      return view;
   }
}
