/*
 * A function object over an ImageViewRenderer State that only null-checks its argument and returns
 * Unit; its constructor arguments are accepted but not kept.
 */
package app.image;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class NoopStateAction extends Lambda implements Function1 {
    public NoopStateAction(boolean enabled, ImageViewRenderer imageViewRenderer) {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ImageViewRenderer.State) obj, "$this$state");
        return Unit.INSTANCE;
    }
}
