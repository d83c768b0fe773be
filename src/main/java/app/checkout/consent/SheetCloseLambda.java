/*
 * Dismiss callback: invoked with a SheetController, it calls dismiss on it and returns Unit,
 * keeping no state between calls.
 */
package app.checkout.consent;

import kotlin.Unit;
import ui.SheetController;

/**
 * Stateless dismiss handler shared through INSTANCE.
 */
public final class SheetCloseLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public static final SheetCloseLambda INSTANCE = new SheetCloseLambda();

  public SheetCloseLambda() {
    super(1);
  }

  @Override
  public Object invoke(Object o) {
    SheetController sheet = (SheetController) o;
    // Rejects a null sheet before dismiss is called.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sheet, "it");
    sheet.dismiss();
    return Unit.INSTANCE;
  }
}
