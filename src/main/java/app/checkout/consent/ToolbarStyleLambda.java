/*
 * Factory that, given a Context, returns a new ContainerComponent padded and filled with the
 * palette's container colour; each call builds a separate component and drawable.
 */
package app.checkout.consent;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import kotlin.Unit;
import layouts.ContainerComponent;
import app.theme.Palette;
import app.ui.Component;
import app.ui.Spacing;

/**
 * Builds the container with 16 padding on three sides, 8 on top, and the container colour.
 */
public final class ToolbarStyleLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public ToolbarStyleLambda() {
    super(1);
  }

  @Override
  public Object invoke(Object o) {
    Context context = (Context) o;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
    Component component = new ContainerComponent(context);
    Spacing x16 = Spacing.x16;
    component.setPadding(x16, Spacing.x8, x16, x16);
    // A fresh ColorDrawable per component keeps components from sharing one drawable instance.
    component.setBackground(new ColorDrawable(Palette.containerColor));
    return component;
  }
}
