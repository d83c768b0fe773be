/*
 * A final subclass that adds nothing to DrawableWrapper beyond its two constructors.
 */
package icon;

import android.graphics.drawable.Drawable;

import app.drawable.DrawableWrapper;

/**
 * An icon to show, under the name some toolbars use; it is a DrawableWrapper.
 */
public final class DrawableIcon extends DrawableWrapper {
    /**
     * Takes a resource id; the other constructor takes a Drawable.
     */
    public DrawableIcon(int resource) {
        super(resource);
    }

    public DrawableIcon(Drawable image) {
        super(image);
    }
}
