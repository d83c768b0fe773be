/*
 * Creates a ColorSwatchView for a Context via ContextFactory, applies title setup with the value
 * 56 and gives it x16 spacing. Each invoke returns a new view.
 */
package app.kyc;

import android.content.Context;
import app.dialog.ColorSwatchView;
import app.ui.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kyc.BuilderHelper;
import kyc.ContextFactory;

public final class CreateFormRowFactory extends Lambda implements Function1 {

  public CreateFormRowFactory() {
    super(1);
  }

  @Override
  public final Object invoke(Object obj) {
    Context context = (Context) obj;
    ColorSwatchView swatchView = ContextFactory.create(context, "context", context);
    // Passes 56 to applyTitle$default here.
    BuilderHelper.applyTitle$default(56, swatchView, null, 1, null);
    Spacing insets = Spacing.x16;
    // One x16 inset is used for both spacing arguments.
    swatchView.updateSpacing(insets, insets);
    return swatchView;
  }
}
