/*
 * Accepts any single argument, does nothing with it and returns Unit. Because it holds no state,
 * one shared INSTANCE serves all callers.
 */
package app.kyc;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpViewAction extends Lambda implements Function1 {

  public static final NoOpViewAction INSTANCE = new NoOpViewAction();

  public NoOpViewAction() {
    super(1);
  }

  @Override
  public final Object invoke(Object obj) {
    return Unit.INSTANCE;
  }
}
