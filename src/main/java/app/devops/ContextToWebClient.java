package app.devops;

import android.content.Context;

import app.ui.Spacing;
import app.ui.block.TitleBlockView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a TitleBlockView for a non-null context, passing the CopyButton factory
 * ContextToClientFactoryB, then sets its margins.
 */
public final class ContextToWebClient extends Lambda implements Function1 {
   public ContextToWebClient() {
      super(1);
   }

   public Object invoke(Object contextObject) {
      Context context = (Context)contextObject;
      Intrinsics.checkNotNullParameter(context, "context");
      TitleBlockView view = new TitleBlockView(context, ContextToClientFactoryB.instance);
      Spacing spacing16 = Spacing.x16;
      Spacing sameSpacing16 = Spacing.x16;
      Spacing spacing0 = Spacing.x0;
      // Arguments are x16, x16, x16 and x0 in setMargins' order; spacing16 and sameSpacing16 hold
      // the same constant, so only the last value differs.
      view.setMargins(spacing16, spacing16, sameSpacing16, spacing0);
      return view;
   }
}
