/*
 * A shared singleton that clears the state of whichever StatefulContainerComponent it is given,
 * holding no data of its own, so it can be reused for any container.
 */
package redemption;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.ui.StatefulContainerComponent;

public final class ToolbarClearer2 extends Lambda implements Function1 {

  public static final ToolbarClearer2 INSTANCE =
      new ToolbarClearer2();

  public ToolbarClearer2() {
    super(1);
  }

  @Override
  public final Object invoke(Object obj1) {
    StatefulContainerComponent it = (StatefulContainerComponent) obj1;
    Intrinsics.checkNotNullParameter(it, "it");

    it.clearState();

    return Unit.INSTANCE;
  }
}
