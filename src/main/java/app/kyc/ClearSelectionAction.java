/*
 * Takes a StatefulContainerComponent and calls its clearState, returning Unit. Because it holds no
 * state, callers share the single INSTANCE.
 */
package app.kyc;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearSelectionAction extends Lambda implements Function1 {

  public static final ClearSelectionAction INSTANCE = new ClearSelectionAction();

  public ClearSelectionAction() {
    super(1);
  }

  @Override
  public final Object invoke(Object obj) {
    StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
    // A null argument fails this check, so clearState is never called on null.
    Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");

    statefulContainerComponent.clearState();
    return Unit.INSTANCE;
  }
}
