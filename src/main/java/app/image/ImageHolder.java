package app.image;

import android.graphics.drawable.Drawable;

import app.drawable.DrawableWrapper;

import com.bumptech.glide.load.model.GlideUrl;

import animation.LottieSpec;

/**
 * The image of a view's state, under the name some states use; it is a DrawableWrapper.
 */
public final class ImageHolder extends DrawableWrapper {
    public ImageHolder(Drawable image) {
        super(image);
    }

    public ImageHolder(GlideUrl model) {
        super(model);
    }

    public ImageHolder(LottieSpec animationSpec) {
        super(animationSpec);
    }
}
