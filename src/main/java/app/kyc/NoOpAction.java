/*
 * A one-argument callback that ignores its input and returns Unit. It has no state, so the single
 * INSTANCE can be shared.
 */
package app.kyc;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function1 {

  public static final NoOpAction INSTANCE = new NoOpAction();

  public NoOpAction() {
    super(1);
  }

  @Override
  public final Object invoke(Object obj) {
    return Unit.INSTANCE;
  }
}
