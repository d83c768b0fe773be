/*
 * Builds an OutlinedView for a given Context, sizes it and adds margins before returning it. Each
 * invoke makes a new view, so instances are never shared between rows.
 */
package app.kyc;

import android.content.Context;
import app.dialog.OutlinedView;
import app.ui.Component;
import app.ui.Spacing;
import app.util.DpUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreateDialogViewFactory extends Lambda implements Function1 {

  public CreateDialogViewFactory() {
    super(1);
  }

  @Override
  public final Object invoke(Object obj) {
    Context context = (Context) obj;
    Intrinsics.checkNotNullParameter(context, "context");

    OutlinedView outlinedView = new OutlinedView(context);
    // Sets the height to 48 dp, converted to pixels by DpUtils; the width argument is passed as
    // null.
    Component.setSizeDefaults(outlinedView, null, DpUtils.dp(48), 1, null);
    Spacing spacing = Spacing.x16;
    // Spacing.x16 goes to the first, third and fourth margins, while the second is passed as null.
    Component.setMarginsDefaults(outlinedView, spacing, null, spacing, spacing, 2, null);
    return outlinedView;
  }
}
