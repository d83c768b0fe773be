/*
 * Holds a state-update function and, when invoked with a stateful container component, passes that
 * function to the component's updateState. It behaves the same as PopupActionLambda.
 */
package redemption;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ProcessActionLambda extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {
  public final Function1 action;
  
  public ProcessActionLambda(final Function1 action) {
    super(1);
    this.action = action;
  }
  @Override
  public Unit invoke(final StatefulContainerComponent it) {
    Intrinsics.checkNotNullParameter(it, "it");
    it.updateState(this.action);
    return Unit.INSTANCE;
  }
}
