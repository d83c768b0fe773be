/*
 * A Glide target with no view that tints a loaded drawable when the request holds a tint color and
 * passes it to the DrawableTarget's onResource. Start and failure go to that target's other
 * callbacks, and any callback left null is skipped.
 */
package app.imageloader;

import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import app.drawable.DrawableWrapper;

public final class TintedDrawableTarget extends CustomTarget {
    public final DrawableTarget listener;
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
        Integer tintColor = request.tintColor;
        if (tintColor != null) {
            int color = tintColor;
            // tintDrawable returns nothing, so the same resource object is passed on after the
            // call.
            UiUtils.tintDrawable((Drawable) resource, color);
        }

        Function1 onResource = this.listener.onResource;
        if (onResource != null) {
            onResource.invoke(resource);
        }

    }

    /**
     * Nothing is kept by this target, so there is nothing to release on clear.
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

    public TintedDrawableTarget(DrawableWrapper request, DrawableTarget listener) {
        this.request = request;
        this.listener = listener;
    }

}
