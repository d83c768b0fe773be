/*
 * Static-only holder that is never instantiated; coerceIn maps 12.0 with bounds 0.0 and 10.0 to
 * 10.0, and maps -3.0 to 0.0.
 */
package app.math;

import kotlin.ranges.RangesKt;

/**
 * Number helpers of the compiled Kotlin code, handed on to the Kotlin runtime.
 */
public final class MathUtils {
    private MathUtils() {
    }

    /** The value clamped to [min, max]. */
    public static double coerceIn(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
