/*
 * Full-render closure built by setState: when delivered, it hands the captured state to the
 * fragment.
 */
package app.mvi;

import java.util.Objects;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class MviActions$StateUpdater extends Lambda implements Function1 {
    public final Object state;
    public final MviActions actions;

    public MviActions$StateUpdater(Object state, MviActions actions) {
        super(1);
        this.state = state;
        this.actions = actions;
    }

    @Override
    public Object invoke(Object fragment) {
        this.invoke((BaseMviFragment) fragment);
        return Unit.INSTANCE;
    }

    public final void invoke(BaseMviFragment it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Pushes the snapshot taken when setState ran, not the presenter's current state;
        // flushPending keeps only the newest queued full render, so older snapshots are not
        // applied from the queue.
        it.setState(state);
        Objects.requireNonNull(this.actions);
        Objects.requireNonNull(this.actions);
    }
}
