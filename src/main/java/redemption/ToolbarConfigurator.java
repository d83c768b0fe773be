/*
 * Applies the listener given at construction to a StatefulContainerComponent through updateState,
 * so that listener's changes land on the component's state each time this runs.
 */
package redemption;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.ui.StatefulContainerComponent;

public final class ToolbarConfigurator extends Lambda implements Function1 {

  public ToolbarConfigurator(Function1 listener) {
    super(1);
    this.listener = listener;
  }

  @Override
  public final Object invoke(Object obj1) {
    StatefulContainerComponent it = (StatefulContainerComponent) obj1;
    Intrinsics.checkNotNullParameter(it, "it");
    it.updateState(listener);
    return Unit.INSTANCE;
  }

  public final Function1 listener;
}
