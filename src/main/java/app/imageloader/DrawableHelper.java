/*
 * Stateless static helpers, each acting on the one view or drawable it is given. The three corner
 * methods are aliases that all end in setCorners.
 */
package app.imageloader;

import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

/**
 * Small helpers for backgrounds and views: rounded corners on a GradientDrawable, visibility,
 * ripple and outline clipping, and the ellipsize check of a text view.
 */
public final class DrawableHelper {
    private DrawableHelper() {
    }

    /**
     * Rounds each corner of the drawable by its own radius in pixels.
     */
    public static void setCorners(GradientDrawable drawable, Corners corners) {
        float tl = corners.topLeft;
        float tr = corners.topRight;
        float br = corners.bottomRight;
        float bl = corners.bottomLeft;
        // GradientDrawable reads eight values: an x and a y radius per corner, in the order
        // top-left, top-right, bottom-right, bottom-left. Repeating each radius makes the corners
        // circular. With corners 8, 8, 0, 0 the top is rounded and the bottom stays square.
        drawable.setCornerRadii(new float[]{tl, tl, tr, tr, br, br, bl, bl});
    }

    public static void applyCorners(GradientDrawable drawable, Corners corners) {
        setCorners(drawable, corners);
    }

    public static void setCornerRadii(GradientDrawable drawable, Corners corners) {
        setCorners(drawable, corners);
    }

    /**
     * Shows the view, or removes it from the layout.
     */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Gives the view the theme's borderless ripple as its foreground, or takes it away.
     */
    public static void setRippleEnabled(View view, boolean enabled) {
        // Disabling clears the whole foreground, including one that was set by other code.
        if (!enabled) {
            view.setForeground(null);
            return;
        }
        TypedValue value = new TypedValue();
        // The attribute is resolved through the view's own theme with references followed, so
        // value.resourceId names the ripple drawable itself.
        view.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, value, true);
        view.setForeground(view.getContext().getDrawable(value.resourceId));
    }

    public static void setClipToOutline(View view, boolean clip) {
        view.setClipToOutline(clip);
    }

    /**
     * A text view with a line limit ends its cut text with an ellipsis.
     */
    public static boolean shouldEllipsize(TextView textView) {
        // Unlimited text reports Integer.MAX_VALUE and a height limit set in pixels reports -1, so
        // both give false. A limit of 2 lines gives true.
        int maxLines = textView.getMaxLines();
        return maxLines > 0 && maxLines != Integer.MAX_VALUE;
    }

    public static boolean isWhitespace(char c) {
        return Character.isWhitespace(c);
    }
}
