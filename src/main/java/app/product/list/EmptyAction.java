/*
 * No-op action: it accepts any receiver, including null since it never checks or reads it, and
 * always returns Unit.
 */
package app.product.list;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda<Unit> implements Function1<Object, Unit> {
  public static final EmptyAction INSTANCE = new EmptyAction();

  public EmptyAction() {
    super(1);
  }

  @Override
  public final Unit invoke(final Object $this$$receiver) {
    return Unit.INSTANCE;
  }
}
