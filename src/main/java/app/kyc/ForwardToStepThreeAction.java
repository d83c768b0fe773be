/*
 * On invoke, it passes the callback it was built with to the component's configure method. A null
 * component throws first.
 */
package app.kyc;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ForwardToStepThreeAction extends Lambda implements Function1 {

  /**
   * Forwarded unchanged each time; it is never replaced after construction.
   */
  public final Function1 action;

  public ForwardToStepThreeAction(Function1 action) {
    super(1);

    this.action = action;
  }

  @Override
  public final Object invoke(Object obj) {
    StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
    Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");

    statefulContainerComponent.configure(action);
    return Unit.INSTANCE;
  }
}
