/*
 * Contract for an image load target: it stores the active Request, reports its size through
 * SizeReadyCallback, and receives start, fail, clear and ready callbacks, while LifecycleListener
 * adds onStart, onStop and onDestroy.
 */
package image;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.LifecycleListener;

import com.bumptech.glide.request.Request;

import com.bumptech.glide.request.transition.Transition;

public interface ImageTarget<R> extends LifecycleListener {
    Request getRequest();

    void getSize(SizeReadyCallback sizeReadyCallback);

    void onLoadCleared(Drawable drawable);

    void onLoadFailed(Drawable drawable);

    void onLoadStarted(Drawable drawable);

    void onResourceReady(R resource, Transition<? super R> transition);

    void removeSizeCallback(SizeReadyCallback sizeReadyCallback);

    void setRequest(Request request);
}
