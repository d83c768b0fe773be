/*
 * Builds a new CheckboxLabelView for a Context and gives it a margin in one slot only. A null
 * context throws at the check before the view is made.
 */
package app.kyc;

import android.content.Context;
import app.dropdown.CheckboxLabelView;
import app.ui.Component;
import app.ui.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreateSpinnerViewFactory extends Lambda implements Function1 {

  public CreateSpinnerViewFactory() {
    super(1);
  }

  @Override
  public final Object invoke(Object obj) {
    Context context = (Context) obj;
    Intrinsics.checkNotNullParameter(context, "context");

    CheckboxLabelView checkboxLabelView = new CheckboxLabelView(context);
    // Spacing.x16 goes in the fourth margin position, and the other three are passed as null.
    Component.setMarginsDefaults(checkboxLabelView, null, null, null, Spacing.x16, 7, null);
    return checkboxLabelView;
  }
}
