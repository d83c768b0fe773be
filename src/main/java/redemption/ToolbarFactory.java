/*
 * Builds a new divider view for a Context. The second margin argument is Spacing.x8 and the other
 * three are Spacing.x16. The background is set to a ColorDrawable of the app's background colour
 * through setBackgroundKeepPadding, and the configured divider is returned.
 */
package redemption;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.sticky.Colors;
import divider.DividerView;
import app.ui.Component;
import app.ui.Spacing;

public final class ToolbarFactory extends Lambda implements Function1 {

  public ToolbarFactory() {
    super(1);
  }

  @Override
  public final Object invoke(Object obj1) {
    Context context = (Context) obj1;
    Intrinsics.checkNotNullParameter(context, "context");
    Component it =
        new DividerView(context);

    Spacing size = Spacing.x16;
    it.setMargins(size, Spacing.x8, size, size);
    Drawable drawable = new ColorDrawable(Colors.background);
    it.setBackgroundKeepPadding(drawable);

    return it;
  }

}
