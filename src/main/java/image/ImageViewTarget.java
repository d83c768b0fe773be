/*
 * Shows image load results in an ImageView and keeps an animated result running in step with the
 * host lifecycle. Placeholder callbacks clear the current resource through setResourceInternal and
 * then put their drawable on the view; a ready result goes through a transition or straight to
 * setResourceInternal. Subclasses only decide how a resource reaches the view.
 */
package image;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class ImageViewTarget<Z>
extends ViewTarget<ImageView, Z>
implements Transition.ViewAdapter {
    /**
     * Set only when the latest resource is Animatable and null otherwise, so onStart and onStop do
     * nothing after a still or cleared load.
     */
    public Animatable animatable;

    public ImageViewTarget(ImageView imageView) {
        super(imageView);
    }

    public final void setResourceInternal(Z resource) {
        this.setResource(resource);
        if (resource instanceof Animatable) {
            this.animatable = (Animatable)resource;
            this.animatable.start();
        } else {
            this.animatable = null;
        }
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
        super.onLoadCleared(drawable);
        // The old animation is stopped here because setResourceInternal(null) only drops the
        // reference.
        if (this.animatable != null) {
            this.animatable.stop();
        }
        this.setResourceInternal(null);
        ((ImageView)this.view).setImageDrawable(drawable);
    }

    @Override
    public void onLoadFailed(Drawable drawable) {
        // setResourceInternal(null) runs first so that the placeholder set next is what stays on
        // the view.
        this.setResourceInternal(null);
        ((ImageView)this.view).setImageDrawable(drawable);
    }

    @Override
    public void onLoadStarted(Drawable drawable) {
        this.setResourceInternal(null);
        ((ImageView)this.view).setImageDrawable(drawable);
    }

    @Override
    public void onResourceReady(Z resource, Transition<? super Z> transition) {
        // When the transition reports it placed the resource itself through setDrawable,
        // setResource is skipped but an Animatable result is still started; a null transition or a
        // false return falls back to setResourceInternal.
        if (transition != null && transition.transition(resource, this)) {
            if (resource instanceof Animatable) {
                this.animatable = (Animatable)resource;
                this.animatable.start();
                return;
            }
            this.animatable = null;
            return;
        }
        this.setResourceInternal(resource);
    }

    @Override
    public void onStart() {
        if (this.animatable != null) {
            this.animatable.start();
        }
    }

    @Override
    public void onStop() {
        if (this.animatable != null) {
            this.animatable.stop();
        }
    }

    public abstract void setResource(Z resource);

    @Override
    public Drawable getCurrentDrawable() {
        return ((ImageView)this.view).getDrawable();
    }

    @Override
    public void setDrawable(Drawable drawable) {
        ((ImageView)this.view).setImageDrawable(drawable);
    }
}
