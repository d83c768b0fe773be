/*
 * Stateless unbinder: on each call it checks the container is not null, clears that container's
 * state and returns Unit. It has no fields, so one instance can be shared.
 */
package app.product.list;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearHolderAction extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {
  public static final ClearHolderAction INSTANCE = new ClearHolderAction();

  public ClearHolderAction() {
    super(1);
  }

  @Override
  public final Unit invoke(final StatefulContainerComponent it) {
    Intrinsics.checkNotNullParameter(it, "it");
    it.clearState();
    return Unit.INSTANCE;
  }
}
