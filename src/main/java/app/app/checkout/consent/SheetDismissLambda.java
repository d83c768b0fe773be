package app.checkout.consent;

import kotlin.Unit;
import ui.SheetController;

/**
 * Dismisses whatever sheet it receives; the shared INSTANCE holds no state.
 */
public final class SheetDismissLambda extends mk.i_2 implements lk.l_2 {
  public static final SheetDismissLambda INSTANCE = new SheetDismissLambda();

  public SheetDismissLambda() {
    super(1);
  }

  @Override
  public Object k(Object o) {
    SheetController sheet = (SheetController) o;
    rg.f_2.k(sheet, "it");
    sheet.dismiss();
    return Unit.INSTANCE;
  }
}
