/*
 * Function object that closes any SheetController passed to it by calling dismiss, then returns
 * Unit.
 */
package app.checkout.consent;

import kotlin.Unit;
import ui.SheetController;

/**
 * Dismisses whatever sheet it receives; the shared INSTANCE holds no state.
 */
public final class SheetDismissLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public static final SheetDismissLambda INSTANCE = new SheetDismissLambda();

  public SheetDismissLambda() {
    super(1);
  }

  @Override
  public Object invoke(Object o) {
    // Any non-SheetController argument throws ClassCastException here, before the null check.
    SheetController sheet = (SheetController) o;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sheet, "it");
    sheet.dismiss();
    return Unit.INSTANCE;
  }
}
