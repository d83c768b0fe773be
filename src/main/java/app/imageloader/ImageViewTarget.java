/*
 * Shows Glide drawables in an ImageView and forwards each load stage to the optional callbacks in
 * a DrawableTarget. A ready drawable is tinted from the holder before display. On start and on
 * failure the current resource is cleared and the given placeholder or error drawable is shown.
 */
package app.imageloader;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import functions.Action;
import kotlin.jvm.functions.Function1;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import app.drawable.DrawableWrapper;
import kotlin.Unit;
import com.bumptech.glide.request.transition.Transition;

/**
 * Shows drawables in an {@link ImageView} and reports load events to the given callbacks.
 */
public final class ImageViewTarget extends DrawableImageViewTarget {

  public final DrawableTarget callbacks;
  public final DrawableWrapper holder;

  public ImageViewTarget(DrawableWrapper holder, DrawableTarget callbacks, ImageView imageView) {
    super(imageView);
    this.holder = holder;
    this.callbacks = callbacks;
  }

  @Override public void onResourceReady(Drawable o, Transition transition) {
    Drawable resource = (Drawable) o;
    Drawable clone = resource;
    // When the holder has a tint, the same drawable object is tinted in place, so the shown
    // drawable and the one passed to onResource are both tinted.
    Integer placeholder = holder.tint;
    if (placeholder != null) {
      UiUtils.tintDrawable(resource, placeholder);
    }
    super.onResourceReady(clone, transition);
    Function1<? super Drawable, Unit> onResource = callbacks.onResource;
    if (onResource != null) {
      onResource.invoke(resource);
    }
  }

  @Override public void onLoadFailed(Drawable errorDrawable) {
    // The resource is cleared before the error drawable is set directly on the view, then
    // onFailure runs if present.
    setResource(null);
    ((ImageView) this.view).setImageDrawable(errorDrawable);
    Action<Unit> onFailure = callbacks.onFailure;
    if (onFailure != null) {
      onFailure.invoke();
    }
  }

  @Override public void onLoadStarted(Drawable placeholder) {
    setResource(null);
    ((ImageView) this.view).setImageDrawable(placeholder);
    Action<Unit> onStart = callbacks.onStart;
    if (onStart != null) {
      onStart.invoke();
    }
  }
}
