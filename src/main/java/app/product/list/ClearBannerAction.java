/*
 * Shared unbinder for list items. Invoked with an item's stateful container, it clears that
 * container's state and returns Unit. It has no fields, so one instance serves every item.
 */
package app.product.list;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearBannerAction extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {
  public static final ClearBannerAction INSTANCE = new ClearBannerAction();

  public ClearBannerAction() {
    super(1);
  }

  @Override
  public final Unit invoke(final StatefulContainerComponent it) {
    Intrinsics.checkNotNullParameter(it, "it");
    it.clearState();
    return Unit.INSTANCE;
  }
}
