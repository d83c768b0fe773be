/*
 * A Glide target with no view. It delivers a loaded bitmap to the onResource callback of a
 * GlideImageConfig, tinted when the request holds a tint color. Start and failure go through the
 * config's other callbacks, and placeholder and error drawables are not shown anywhere.
 */
package app.imageloader;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import app.drawable.DrawableWrapper;

public final class TintedBitmapTarget extends CustomTarget {
    public final GlideImageConfig listener;
    public final DrawableWrapper request;

    @Override
    public void onLoadStarted(Drawable placeholder) {
        Function0<Unit> onStart = this.listener.onStart;
        if (onStart != null) {
            onStart.invoke();
        }

    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        Number tintColor = request.tintColor;
        if (tintColor != null) {
            int color = ((Number) tintColor).intValue();
            // tintBitmap returns a new bitmap, or the original if memory runs out, so resource is
            // reassigned.
            resource = UiUtils.tintBitmap((Bitmap) resource, color);
        }

        Function1 onResource = this.listener.onResource;
        if (onResource != null) {
            onResource.invoke(resource);
        }

    }

    /**
     * The target never stores the bitmap, so clearing leaves it nothing to release.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        Function0<Unit> onFailure = this.listener.onFailure;
        if (onFailure != null) {
            onFailure.invoke();
        }

    }

    public TintedBitmapTarget(DrawableWrapper request, GlideImageConfig listener) {
        this.request = request;
        this.listener = listener;
    }

}
