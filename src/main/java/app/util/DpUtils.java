/*
 * Converts dp to pixels using the system display density, so no Context is needed. The colour,
 * dimension and string lookups all go through ResourceHelper.resources, which must be set before
 * any of them is called. It also has a fixed-size list helper and a check that rethrows a failed
 * Kotlin Result.
 */
package app.util;

import android.content.res.Resources;

import java.util.Arrays;
import java.util.List;

import kotlin.ResultKt;
import resource.ResourceHelper;

/**
 * Pixel conversions from dp at the screen's density, and lookups of colors, dimensions and
 * strings in the app's resources (set on ResourceHelper at application start).
 */
public final class DpUtils {
    private DpUtils() {
    }

    /**
     * Pixels for a dp value, rounded to the nearest whole pixel.
     */
    public static int dp(int dp) {
        return floatDpToPx(dp);
    }

    /**
     * dpToPx and toPx give exactly the same result as dp.
     */
    public static int dpToPx(int dp) {
        return floatDpToPx(dp);
    }

    public static int toPx(int dp) {
        return floatDpToPx(dp);
    }

    public static int floatDpToPx(float dp) {
        // Math.round rounds halves up. For example, 3 dp at density 1.5 is 4.5, which gives 5 px,
        // and 8 dp at 2.75 gives 22 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int resolveColor(int colorRes) {
        // The colour is resolved with no theme; an unknown id throws Resources.NotFoundException.
        return ResourceHelper.resources.getColor(colorRes, null);
    }

    public static float resolveDimen(int dimenRes) {
        // The size comes back as an unrounded float in pixels; getDimenPx below gives an int, and
        // any non-zero size is at least 1 px.
        return ResourceHelper.resources.getDimension(dimenRes);
    }

    public static int getDimenPx(int dimenRes) {
        return ResourceHelper.resources.getDimensionPixelSize(dimenRes);
    }

    public static String getString(int stringRes) {
        return ResourceHelper.resources.getString(stringRes);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        // The list is backed by the array and has a fixed size, so add or remove throws
        // UnsupportedOperationException.
        return Arrays.asList(elements);
    }

    /**
     * Rethrows the failure that a coroutine resumed with; any other result passes.
     */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /**
     * V does the same check as throwOnFailure.
     */
    public static void V(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
