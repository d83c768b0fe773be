/*
 * Function object that hands its captured action to the SheetController it is invoked with,
 * returning Unit.
 */
package app.checkout.consent;

import kotlin.Unit;
import ui.SheetController;

/**
 * Passes its action to the sheet it receives, which runs it.
 */
public final class ActionDelegateLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public final kotlin.jvm.functions.Function1 $action;

  public ActionDelegateLambda(kotlin.jvm.functions.Function1 action) {
    super(1);
    this.$action = action;
  }

  @Override
  public Object invoke(Object o) {
    SheetController sheet = (SheetController) o;
    // A null argument passes the cast and is rejected here, before runAction is reached.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sheet, "it");
    sheet.runAction(this.$action);
    return Unit.INSTANCE;
  }
}
