/*
 * Configuration block that does nothing: invoke only casts its argument to
 * ConfiguredDrawableTarget, rejects null and returns Unit. INSTANCE is one shared copy.
 */
package app.imageloader;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class NoOpBlockA extends Lambda implements Function1 {
  public static final NoOpBlockA INSTANCE = new NoOpBlockA();

  public NoOpBlockA() {
    super(1);
  }

  // Empty configuration block.
  @Override
  public Object invoke(Object o) {
    Intrinsics.checkNotNullParameter((ConfiguredDrawableTarget) o, "$this$null");
    return Unit.INSTANCE;
  }
}
