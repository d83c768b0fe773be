/*
 * Reads the system display density, used to turn dp into pixels.
 */
package display;

import android.content.res.Resources;

/** The screen's density: dp to pixels. */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static float density() {
        // Uses the system resources, so it needs no Context.
        return Resources.getSystem().getDisplayMetrics().density;
    }
}
