/*
 * Adapts a closure over the host FragmentActivity into a closure over a BaseMviFragment, so
 * runOnActivity can queue it through render as an "other" entry.
 */
package app.mvi;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class MviActions$ActivityClosure extends Lambda implements Function1 {
    public final Function1 closure;

    public MviActions$ActivityClosure(Function1 closure) {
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
        FragmentActivity activity = it.getActivity();
        // Throws if the fragment has no activity when delivered; renderIfReady checks for one, but
        // flushPending does not recheck it for queued entries.
        Intrinsics.checkNotNull(activity);
        closure.invoke(activity);
    }
}
