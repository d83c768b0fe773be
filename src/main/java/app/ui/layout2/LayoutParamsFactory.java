/*
 * Static builders of layout params for ConstraintLayout, LinearLayout and RelativeLayout. Each
 * call returns a new object, so callers can change it freely.
 */
package app.ui.layout2;

import android.widget.LinearLayout;

import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutParamsFactory {
    public static final ConstraintLayout.LayoutParams wrapContentConstraintParams() {
        // -2 is WRAP_CONTENT for both width and height.
        return new ConstraintLayout.LayoutParams(-2, -2);
    }

    public static final ConstraintLayout.LayoutParams matchConstraintWidthParams() {
        // A width of 0 means match-constraint, so the width comes from the view's constraints
        // while the height wraps its content.
        return new ConstraintLayout.LayoutParams(0, -2);
    }

    public static final LinearLayout.LayoutParams wrapContentLinearParams() {
        return new LinearLayout.LayoutParams(-2, -2);
    }

    public static final LinearLayout.LayoutParams weightedLinearParams() {
        // A width of 0 with weight 1.0 gives the view its share of the leftover space along the
        // row.
        return new LinearLayout.LayoutParams(0, -2, 1.0F);
    }

    public static final RelativeLayout.LayoutParams wrapContentRelativeParams() {
        return new RelativeLayout.LayoutParams(-2, -2);
    }
}
