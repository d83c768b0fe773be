/*
 * Stateless one-argument function that dismisses the SheetController it receives; reusing the
 * singleton avoids allocating a handler per sheet.
 */
package app.checkout.consent;

import kotlin.Unit;
import ui.SheetController;

/**
 * Stateless dismiss handler; one shared INSTANCE serves all sheets.
 */
public final class SheetCancelLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public static final SheetCancelLambda INSTANCE = new SheetCancelLambda();

  public SheetCancelLambda() {
    super(1);
  }

  @Override
  public Object invoke(Object o) {
    SheetController sheet = (SheetController) o;
    // Null reaches this check, since casting null succeeds.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sheet, "it");
    sheet.dismiss();
    return Unit.INSTANCE;
  }
}
