package redemption;

import functions.Function1;
import app.coroutines.Lambda;
import kotlin.Unit;
import runtime.Intrinsics;
import ui.ComponentItem;

/**
 * Shared, stateless clearer that resets the state of a component item.
 */
public final class ToolbarClearer extends Lambda implements Function1 {

  public static final ToolbarClearer INSTANCE =
      new ToolbarClearer();

  public ToolbarClearer() {
    super(1);
  }

  @Override
  public final Object invoke(Object obj1) {
    ComponentItem it = (ComponentItem) obj1;
    Intrinsics.checkNotNullParameter(it, "it");

    it.clearState();

    return Unit.INSTANCE;
  }
}
