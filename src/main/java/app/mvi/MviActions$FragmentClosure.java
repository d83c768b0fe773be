/*
 * Wraps a fragment closure so runOnFragment can pass it to render as an "other" entry, which
 * renderIfReady delivers at once without debouncing.
 */
package app.mvi;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class MviActions$FragmentClosure extends Lambda implements Function1 {
    public final Function1 closure;

    public MviActions$FragmentClosure(Function1 closure) {
      super(1);
      this.closure = closure;
    }

    @Override
    public Object invoke(Object fragment) {
      this.invoke((BaseMviFragment) fragment);
      return Unit.INSTANCE;
    }

    public final void invoke(BaseMviFragment it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // The wrapped closure's result is discarded; the generic invoke above always returns Unit.
      this.closure.invoke(it);
    }
}
