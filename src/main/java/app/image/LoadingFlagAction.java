/*
 * A function object that writes into a caller-owned BooleanRef whether an ImageViewRenderer State
 * is in fallback mode 1 with a GlideImageConfig placeholder.
 */
package app.image;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.imageloader.GlideImageConfig;

public final class LoadingFlagAction extends Lambda implements Function1 {
    public final BooleanRef target;

    public LoadingFlagAction(BooleanRef booleanRef) {
        super(1);
        this.target = booleanRef;
    }

    @Override
    public Object invoke(Object obj) {
        ImageViewRenderer.State state = (ImageViewRenderer.State) obj;
        Intrinsics.checkNotNullParameter(state, "$this$state");
        // Both tests must hold; a null placeholder fails instanceof, so the result is false.
        this.target.element = state.getFallbackMode() == 1 && (state.getPlaceholder() instanceof GlideImageConfig);
        return Unit.INSTANCE;
    }
}
