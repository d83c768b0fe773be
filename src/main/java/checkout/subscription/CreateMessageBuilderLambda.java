/*
 * View factory that builds a ProductDetailView for a Context and gives it the
 * ActionKeys.background color while keeping its padding. It passes Spacing.x16 for three margins
 * and null for the second before returning the view.
 */
package checkout.subscription;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.Spacing;
import app.ui.Component;
import app.sticky.ActionKeys;
import views.ProductDetailView;

public final class CreateMessageBuilderLambda extends Lambda implements Function1 {
   @Override
   public Object invoke(Object value) {
      Context context = (Context) value;
      Intrinsics.checkNotNullParameter(context, "context");
      Component component = new ProductDetailView(context);
      component.setBackgroundKeepPadding(new ColorDrawable(ActionKeys.background));
      Spacing x16 = Spacing.x16;
      Component.setMarginsWithNullDefaults(component, x16, null, x16, x16, 2, null);
      return component;
   }

   public CreateMessageBuilderLambda() {
      super(1);
   }
}
