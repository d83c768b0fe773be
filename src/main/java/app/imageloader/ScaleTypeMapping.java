/*
 * Builds once, at class load, a lookup from ScaleType ordinal to a small case number.
 */
package app.imageloader;

import android.widget.ImageView;

// Maps ScaleType ordinals to case indexes for switches over ImageView.ScaleType.
public final class ScaleTypeMapping {
    public static final int[] $SwitchMap$android$widget$ImageView$ScaleType;

    static {
        // The array is sized to all ScaleType values; types not listed here, such as FIT_XY,
        // CENTER and MATRIX, keep 0 and so match none of the cases 1 to 5.
        int[] mapping = new int[ImageView.ScaleType.values().length];
        mapping[ImageView.ScaleType.CENTER_CROP.ordinal()] = 1;
        mapping[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 2;
        mapping[ImageView.ScaleType.FIT_CENTER.ordinal()] = 3;
        mapping[ImageView.ScaleType.FIT_START.ordinal()] = 4;
        mapping[ImageView.ScaleType.FIT_END.ordinal()] = 5;
        $SwitchMap$android$widget$ImageView$ScaleType = mapping;
    }
}
