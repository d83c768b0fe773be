package app.checkout.consent;

import kotlin.Unit;
import ui.SheetController;

/**
 * Stateless dismiss handler; one shared INSTANCE serves all sheets.
 */
public final class SheetCancelLambda extends mk.i_2 implements lk.l_2 {
  public static final SheetCancelLambda INSTANCE = new SheetCancelLambda();

  public SheetCancelLambda() {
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
