/*
 * ImageView target for Drawable results; null clears the image and any other resource type throws
 * ClassCastException.
 */
package image;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class DrawableImageTarget
extends ImageViewTarget {
    public DrawableImageTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    public void setResource(Object resource) {
        Drawable drawable = (Drawable)resource;
        ((ImageView)this.view).setImageDrawable(drawable);
    }
}
