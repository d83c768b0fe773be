/*
 * Sets a fixed image size and a drawable source on an ImageViewRenderer state when invoked.
 * ToolTip.render creates one on each render and passes it to the lower arrow's patchState, using
 * the same size and wrapper as the upper arrow.
 */
package app.tooltip;

import app.drawable.DrawableWrapper;

import kotlin.jvm.functions.Function1;

import app.image.ImageViewRenderer;

import app.imageloader.ImageSize;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class BottomImageBinder extends Lambda implements Function1 {
    public final ImageSize size;
    public final DrawableWrapper wrapper;

    public BottomImageBinder(ImageSize size, DrawableWrapper wrapper) {
        super(1);
        this.size = size;
        this.wrapper = wrapper;
    }

    @Override
    public Object invoke(Object p1) {
        // The argument must be an ImageViewRenderer.State. Any other type fails with a
        // ClassCastException.
        ImageViewRenderer.State state = (ImageViewRenderer.State) p1;
        state.setImageSize(size);
        state.setImageSource(wrapper);
        return Unit.INSTANCE;
    }
}
