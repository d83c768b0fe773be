/*
 * getCompoundDrawables returns the drawables in left, top, right, bottom order, so index 2 is the
 * right-hand one. createDrawable only repeats findIcon.
 */
package textviews;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

/**
 * The trailing (end) compound icon of a text view.
 */
public final class CompoundIcons {
    private CompoundIcons() {
    }

    /** The trailing compound drawable, or null when the text view has none. */
    public static Drawable findIcon(TextView textView) {
        return textView.getCompoundDrawables()[2];
    }

    /** The trailing icon again, for setCompoundDrawablesWithIntrinsicBounds. */
    public static Drawable createDrawable(TextView textView) {
        return findIcon(textView);
    }
}
