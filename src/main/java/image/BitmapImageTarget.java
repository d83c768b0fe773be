/*
 * ImageView target for Bitmap results; any other resource type throws ClassCastException.
 */
package image;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class BitmapImageTarget
extends ImageViewTarget {
    public BitmapImageTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    public void setResource(Object resource) {
        // A null resource, sent when a load starts, fails or is cleared, casts fine and clears the
        // bitmap before the placeholder is set.
        Bitmap bitmap = (Bitmap)resource;
        ((ImageView)this.view).setImageBitmap(bitmap);
    }
}
