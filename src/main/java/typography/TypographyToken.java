/*
 * Describes a text style as a style resource plus an optional typeface. DefaultImpls gives
 * implementers the shared bodies. getTextSize reads the textSize attribute out of the style, and
 * toSp turns that pixel size into scaled pixels.
 */
package typography;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;

/**
 * A typography token: the text appearance style of a text, and the typeface that replaces the
 * style's font where it is not null.
 */
public interface TypographyToken {
    /** The text appearance style resource; a negative value means none. */
    int getStyleRes();

    Typeface getTypeface(Context context);

    /** The text size in pixels. */
    float getTextSize(Context context);

    /** The shared bodies of the members above. */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** The textSize of the token's style in pixels; 0 when it has no style. */
        public static float getTextSize(TypographyToken token, Context context) {
            int style = token.getStyleRes();
            if (style < 0) {
                return 0f;
            }
            // The one-entry attribute array makes android:textSize index 0 of the returned
            // TypedArray.
            TypedArray attributes = context.obtainStyledAttributes(style, new int[]{android.R.attr.textSize});
            try {
                return attributes.getDimension(0, 0f);
            } finally {
                // Recycled in finally, so the array is released even when getDimension throws.
                attributes.recycle();
            }
        }

        /** The text size in scaled pixels, as TextView.setTextSize(float) takes it. */
        public static float toSp(TypographyToken token, Context context) {
            // For example, 42 px at a scaled density of 3.0 gives 14 sp; a token with no style
            // gives 0.
            return token.getTextSize(context) / context.getResources().getDisplayMetrics().scaledDensity;
        }
    }
}
