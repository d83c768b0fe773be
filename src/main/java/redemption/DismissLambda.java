/*
 * Clears the state of the stateful container component it is given. Because it holds no fields, a
 * single shared INSTANCE works for every component it is applied to.
 */
package redemption;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class DismissLambda extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {
  public static final DismissLambda INSTANCE = new DismissLambda();
  
  public DismissLambda() {
    super(1);
  }
  @Override
  public Unit invoke(final StatefulContainerComponent it) {
    Intrinsics.checkNotNullParameter(it, "it");
    it.clearState();
    return Unit.INSTANCE;
  }
}
