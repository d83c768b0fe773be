/*
 * Shared unbinder that clears the given container's state. It has no fields, so the single
 * instance is reused by every model; ProductListItems attaches it to the leading item.
 */
package app.product.list;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearCardAction extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {
  public static final ClearCardAction INSTANCE = new ClearCardAction();

  public ClearCardAction() {
    super(1);
  }

  @Override
  public final Unit invoke(final StatefulContainerComponent it) {
    Intrinsics.checkNotNullParameter(it, "it");
    it.clearState();
    return Unit.INSTANCE;
  }
}
