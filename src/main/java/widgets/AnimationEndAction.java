/*
 * A stateless singleton update that sets a ProgressState's animationDone flag.
 * ProgressAnimatorListener applies it when an animator ends; from then on
 * ProgressVisibilityUpdater reports no animation and ProgressView sets progress directly.
 */
package widgets;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

/** Marks the progress animation as done. */
public final class AnimationEndAction extends Lambda implements Function1 {
    public static final AnimationEndAction INSTANCE = new AnimationEndAction();

    public AnimationEndAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProgressView.ProgressState state = (ProgressView.ProgressState) o;
        state.animationDone = true;
        return Unit.INSTANCE;
    }
}
