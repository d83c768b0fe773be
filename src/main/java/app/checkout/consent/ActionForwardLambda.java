/*
 * Kotlin one-argument function that stores an action at construction and, when called with a
 * SheetController, passes that action to its runAction.
 */
package app.checkout.consent;

import kotlin.Unit;
import ui.SheetController;

/**
 * Hands its stored action to the received sheet to run.
 */
public final class ActionForwardLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public final kotlin.jvm.functions.Function1 $action;

  public ActionForwardLambda(kotlin.jvm.functions.Function1 action) {
    super(1);
    this.$action = action;
  }

  @Override
  public Object invoke(Object o) {
    SheetController sheet = (SheetController) o;
    // Null survives the cast above and fails at this check instead.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sheet, "it");
    sheet.runAction(this.$action);
    return Unit.INSTANCE;
  }
}
