/*
 * Stateless static helpers; each call acts at once on the view it is given.
 */
package app.imageloader;

import android.view.View;
import android.view.ViewGroup;

import app.ui.Spacing;

/**
 * Small view helpers of the components: visibility, size, padding and clipping.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /**
     * INVISIBLE and GONE both count as not visible.
     */
    public static boolean isVisible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /** Shows the view, or removes it from the layout. */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Sets the layout size in pixels; a null side keeps its size. Mask bits 1 and 2 (Kotlin's
     * default arguments) leave the width or the height as they are.
     */
    public static void setSize(View view, Integer width, Integer height, int mask, Object marker) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view with no layout params yet, such as one not added to a parent, gets WRAP_CONTENT
        // params so the new sizes still take effect.
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // With mask 2, width 100 and height 50, only the width becomes 100 and the height is kept.
        if ((mask & 1) == 0 && width != null) {
            params.width = width;
        }
        if ((mask & 2) == 0 && height != null) {
            params.height = height;
        }
        // Setting the params back makes the view lay itself out again; changing the fields alone
        // would not.
        view.setLayoutParams(params);
    }

    public static void setPadding(View view, Spacing start, Spacing top, Spacing end, Spacing bottom) {
        // Relative padding places start and end on the right and left in right-to-left layouts.
        view.setPaddingRelative(start.pixels, top.pixels, end.pixels, bottom.pixels);
    }

    /** Whether the group clips its children to its bounds and its padding. */
    public static void setClipping(ViewGroup group, boolean clip) {
        group.setClipChildren(clip);
        group.setClipToPadding(clip);
    }
}
