package redemption;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import lk.Function1;
import app.coroutines.Lambda;
import rg.Intrinsics;

/**
 * Clears the state of the given component.
 */
public final class HideLambda extends Lambda implements Function1<StatefulContainerComponent, Unit> {
  public static final HideLambda INSTANCE = new HideLambda();
  
  public HideLambda() {
    super(1);
  }
  @Override
  public Unit invoke(final StatefulContainerComponent it) {
    Intrinsics.k(it, "it");
    it.clearState();
    return Unit.INSTANCE;
  }
}
