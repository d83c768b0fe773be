/*
 * A function object that reads an ImageViewRenderer State and writes into a caller-owned
 * BooleanRef whether the state's placeholder is a ConfiguredDrawableTarget.
 */
package app.image;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.imageloader.ConfiguredDrawableTarget;

public final class ErrorFlagAction extends Lambda implements Function1 {
    /**
     * Shared with the caller and overwritten with true or false on each invoke.
     */
    public final BooleanRef target;

    public ErrorFlagAction(BooleanRef booleanRef) {
        super(1);
        this.target = booleanRef;
    }

    @Override
    public Object invoke(Object obj) {
        ImageViewRenderer.State state = (ImageViewRenderer.State) obj;
        Intrinsics.checkNotNullParameter(state, "$this$state");
        this.target.element = state.getPlaceholder() instanceof ConfiguredDrawableTarget;
        return Unit.INSTANCE;
    }
}
