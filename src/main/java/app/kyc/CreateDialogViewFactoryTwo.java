/*
 * Makes a new OutlinedView for a Context, with a fixed height and x16 margins, and returns it. The
 * null check throws before any view is built if no context is given.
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

public final class CreateDialogViewFactoryTwo extends Lambda implements Function1 {

  public CreateDialogViewFactoryTwo() {
    super(1);
  }

  @Override
  public final Object invoke(Object obj) {
    Context context = (Context) obj;
    Intrinsics.checkNotNullParameter(context, "context");

    OutlinedView outlinedView = new OutlinedView(context);
    // The height is fixed at 48 dp through DpUtils; the width is passed as null.
    Component.setSizeDefaults(outlinedView, null, DpUtils.dp(48), 1, null);
    Spacing spacing = Spacing.x16;
    // The same x16 spacing fills three margin slots; the second slot is passed as null.
    Component.setMarginsDefaults(outlinedView, spacing, null, spacing, spacing, 2, null);
    return outlinedView;
  }
}
