/*
 * Copies an EmptyStateModel's image into an ImageViewRenderer state, with a fixed size built from
 * 200 dp and 124.24 dp and FIT_CENTER scaling.
 */
package app.emptystate;

import android.widget.ImageView;

import app.image.ImageViewRenderer;
import app.imageloader.ImageSize;

import app.util.DpUtils;

import app.drawable.DrawableWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageBinder extends Lambda implements Function1 {

    public final EmptyStateContainer.EmptyStateModel state;

    public final Object invoke(Object obj) {
        ImageViewRenderer.State bind = (ImageViewRenderer.State) obj;
        Intrinsics.checkNotNullParameter(bind, "$this$bind");
        DrawableWrapper drawableWrapper = this.state.image;
        // A model whose image was never set throws UninitializedPropertyAccessException here
        // rather than showing nothing.
        if (drawableWrapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("image");
            throw null;
        }
        bind.setImageSource(drawableWrapper);
        // The two dp values are converted to pixels, so they keep the same physical size on every
        // screen density; the last three arguments are passed as given.
        bind.setImageSize(new ImageSize(
                DpUtils.dpToPx(200),
                DpUtils.floatDpToPx(124.24f),
                0, 0f, 12
        ));
        // FIT_CENTER scales the image to fit inside the bounds, keeping its aspect ratio, and
        // centres it.
        bind.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return Unit.INSTANCE;
    }

    public ImageBinder(EmptyStateContainer.EmptyStateModel emptyStateModel) {
        super(1);
        this.state = emptyStateModel;
    }
}
