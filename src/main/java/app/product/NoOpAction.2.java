package app.product;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Shared handler that ignores its argument and returns Unit; use INSTANCE instead of new copies.
 */
public final class NoOpAction extends Lambda implements Function1 {
   public static final NoOpAction INSTANCE = new NoOpAction();

   public NoOpAction() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      return Unit.INSTANCE;
   }
}
