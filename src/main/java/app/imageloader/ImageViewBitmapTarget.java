/*
 * Loads a bitmap into an ImageView through Glide, tinting it first when the request carries a tint
 * color. Start, ready and failure events go to the matching callbacks of the GlideImageConfig, and
 * a callback left null is skipped.
 */
package app.imageloader;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import app.drawable.DrawableWrapper;

public final class ImageViewBitmapTarget extends BitmapImageViewTarget {
    public final GlideImageConfig listener;
    public final DrawableWrapper request;

    @Override
    public void onLoadStarted(Drawable placeholder) {
        // Clears the earlier bitmap before the placeholder is shown, so the view does not keep
        // showing the previous image.
        this.setResource(null);
        ImageView imageView = (ImageView) this.view;
        imageView.setImageDrawable(placeholder);
        Function0<Unit> onStart = this.listener.onStart;
        if (onStart != null) {
            onStart.invoke();
        }

    }

    @Override
    public void onResourceReady(Bitmap resource, Transition transition) {
        // Tinting happens before super, so the ImageView shows the tinted copy and the same copy
        // reaches onResource; without a tint color the loaded bitmap passes through unchanged.
        Integer tintColor = request.tintColor;
        if (tintColor != null) {
            int color = (Integer) tintColor;
            resource = UiUtils.tintBitmap((Bitmap) resource, color);
        }

        super.onResourceReady(resource, transition);
        Function1 onResource = this.listener.onResource;
        if (onResource != null) {
            onResource.invoke(resource);
        }

    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        // As at start: drop the bitmap, then show the error drawable before reporting failure.
        this.setResource(null);
        ImageView imageView = (ImageView) this.view;
        imageView.setImageDrawable(errorDrawable);
        Function0<Unit> onFailure = this.listener.onFailure;
        if (onFailure != null) {
            onFailure.invoke();
        }

    }

    public ImageViewBitmapTarget(DrawableWrapper request, GlideImageConfig listener, ImageView imageView) {
        super(imageView);
        this.request = request;
        this.listener = listener;
    }

}
