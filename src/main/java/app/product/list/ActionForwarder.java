/*
 * Adapts an item configuration into a binder. Each call forwards the stored action to the
 * container's configure. ProductListItems uses it to bind the spacer item.
 */
package app.product.list;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActionForwarder extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {
  public final Function1 action;

  public ActionForwarder(final Function1 action) {
    super(1);
    this.action = action;
  }

  @Override
  public final Unit invoke(final StatefulContainerComponent it) {
    // A null container fails here with an exception naming "it".
    Intrinsics.checkNotNullParameter(it, "it");
    it.configure(this.action);
    return Unit.INSTANCE;
  }
}
