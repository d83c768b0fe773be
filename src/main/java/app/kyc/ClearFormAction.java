/*
 * Resets whatever StatefulContainerComponent it is handed by calling clearState. One shared
 * stateless INSTANCE is enough.
 */
package app.kyc;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearFormAction extends Lambda implements Function1 {

  public static final ClearFormAction INSTANCE = new ClearFormAction();

  public ClearFormAction() {
    super(1);
  }

  @Override
  public final Object invoke(Object obj) {
    StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
    // Throws on a null component, so the reset below always has a target.
    Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");

    statefulContainerComponent.clearState();
    return Unit.INSTANCE;
  }
}
