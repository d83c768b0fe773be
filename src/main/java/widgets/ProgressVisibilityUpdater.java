package widgets;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Lambda;

/** Sets the result to animate only while enabled and before an animation has finished. */
public final class ProgressVisibilityUpdater extends Lambda implements Function1 {
    public final BooleanRef result;

    public ProgressVisibilityUpdater(BooleanRef result) {
        super(1);
        this.result = result;
    }

    @Override
    public Object invoke(Object o) {
        ProgressView.ProgressState state = (ProgressView.ProgressState) o;
        // Animate only when the bar is visible and no earlier animation has finished.
        this.result.element = state.visible && !state.animationDone;
        return Unit.INSTANCE;
    }
}
