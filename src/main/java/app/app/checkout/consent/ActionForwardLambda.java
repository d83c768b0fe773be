package app.checkout.consent;

import kotlin.Unit;
import ui.SheetController;

/**
 * Hands its stored action to the received sheet to run.
 */
public final class ActionForwardLambda extends mk.i_2 implements lk.l_2 {
  public final lk.l_2 $action;

  public ActionForwardLambda(lk.l_2 action) {
    super(1);
    this.$action = action;
  }

  @Override
  public Object k(Object o) {
    SheetController sheet = (SheetController) o;
    rg.f_2.k(sheet, "it");
    sheet.runAction(this.$action);
    return Unit.INSTANCE;
  }
}
