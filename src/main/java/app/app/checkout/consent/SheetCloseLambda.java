package app.checkout.consent;

import kotlin.Unit;
import ui.SheetController;

/**
 * Stateless dismiss handler shared through INSTANCE.
 */
public final class SheetCloseLambda extends mk.i_2 implements lk.l_2 {
  public static final SheetCloseLambda INSTANCE = new SheetCloseLambda();

  public SheetCloseLambda() {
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
