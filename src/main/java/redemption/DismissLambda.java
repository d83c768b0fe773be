package redemption;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import lk.Function1;
import app.coroutines.Lambda;
import rg.Intrinsics;

/**
 * Clears the state of the given component.
 */
public final class DismissLambda extends Lambda implements Function1<StatefulContainerComponent, Unit> {
  public static final DismissLambda INSTANCE = new DismissLambda();
  
  public DismissLambda() {
    super(1);
  }
  @Override
  public Unit invoke(final StatefulContainerComponent it) {
    Intrinsics.k(it, "it");
    it.clearState();
    return Unit.INSTANCE;
  }
}
