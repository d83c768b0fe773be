package app.checkout.consent;

import kotlin.Unit;
import ui.SheetController;

/**
 * Passes its action to the sheet it receives, which runs it.
 */
public final class ActionDelegateLambda extends mk.i_2 implements lk.l_2 {
  public final lk.l_2 $action;

  public ActionDelegateLambda(lk.l_2 action) {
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
