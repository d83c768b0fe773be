/*
 * Builds a new TextFieldMV for the given Context and applies Spacing.x16 through
 * Component.patchView before returning the field, so each call gives a fresh view.
 */
package redemption;

import android.content.Context;
import kotlin.jvm.functions.Function1;
import app.information.TextFieldFactory;
import kotlin.jvm.internal.Lambda;
import app.dropdown.TextFieldMV;
import app.ui.Component;
import app.ui.Spacing;

public final class RedemptionToolbarFactory extends Lambda implements Function1 {

  public RedemptionToolbarFactory() {
    super(1);
  }

  @Override
  public final Object invoke(Object obj1) {
    Context context = (Context) obj1;
    TextFieldMV textField = TextFieldFactory.create(context, "context", context);
    Component.patchView(textField, null, Spacing.x16, null, null, 13, null);
    return textField;
  }

}
