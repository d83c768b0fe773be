/*
 * Shared unbinder for the spacer item that clears the container's state on each call. It holds no
 * fields, so one instance can be shared by every spacer model.
 */
package app.product.list;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearSpacerAction extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {
  public static final ClearSpacerAction INSTANCE = new ClearSpacerAction();

  public ClearSpacerAction() {
    super(1);
  }

  @Override
  public final Unit invoke(final StatefulContainerComponent it) {
    Intrinsics.checkNotNullParameter(it, "it");
    it.clearState();
    return Unit.INSTANCE;
  }
}
