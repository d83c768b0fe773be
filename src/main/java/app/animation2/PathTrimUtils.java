/*
 * Trims a Path to a window of its length and measures how much a matrix scales. All methods share
 * one static PathMeasure, a four-float array and two scratch paths, so calls must not overlap
 * across threads. applyTrimPath turns a spec's percent start and end and its degree offset into
 * fractions for trimPath. trimPath converts these to distances, shifts them by the offset, wraps
 * them with floorMod and joins at most two segments. getDensity reads the system display density
 * once and caches it.
 */
package app.animation2;

import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import com.airbnb.lottie.L;

import com.airbnb.lottie.animation.content.TrimPathContent;



import java.util.Set;

public final class PathTrimUtils {
    public static final float diagonalLength = ((float) Math.sqrt(2.0d));
    public static float density = -1.0f;
    public static final PathMeasure pathMeasure = new PathMeasure();
    public static final float[] points = new float[4];
    public static final Path tempPath = new Path();
    public static final Path tempSegmentPath = new Path();

    /**
     * Start 25, end 75 and offset 90 become 0.25, 0.75 and 0.25; a null spec leaves the path as it
     * is.
     */
    public static void applyTrimPath(Path path, TrimPathContent trimSpec) {
        if (trimSpec != null) {
            trimPath(path, trimSpec.getStart().getValue().floatValue() / 100.0f, trimSpec.getEnd().getValue().floatValue() / 100.0f, trimSpec.getOffset().getValue().floatValue() / 360.0f);
        }
    }

    public static float getDensity() {
        if (density == -1.0f) {
            density = Resources.getSystem().getDisplayMetrics().density;
        }
        return density;
    }

    /**
     * Maps (0,0) and (√2,√2); the mapped distance over 2 is the scale, so identity gives 2/2 = 1
     * and a uniform scale of 3 gives 3.
     */
    public static float getScale(Matrix matrix) {
        float[] fArr = points;
        fArr[0] = 0.0f;
        fArr[1] = 0.0f;
        fArr[3] = diagonalLength;
        fArr[2] = fArr[3];
        matrix.mapPoints(fArr);
        float[] fArr2 = points;
        return ((float) Math.hypot((double) (fArr2[2] - fArr2[0]), (double) (fArr2[3] - fArr2[1]))) / ((float) 2);
    }

    public static void trimPath(Path path, float f, float f2, float f3) {
        PathMeasure pathMeasure2 = pathMeasure;
        pathMeasure2.setPath(path, false);
        float length = pathMeasure2.getLength();
        // Every exit calls L.endSection; start 1 with end 0, a length under 1, or a window within
        // 0.01 of the full length all leave the path unchanged.
        if (f == 1.0f && f2 == 0.0f) {
            L.endSection("applyTrimPathIfNeeded");
        } else if (length < 1.0f || Math.abs((f2 - f) - 1.0f) < 0.01d) {
            L.endSection("applyTrimPathIfNeeded");
        } else {
            float f5 = f * length;
            float f6 = f2 * length;
            float min = Math.min(f5, f6);
            float max = Math.max(f5, f6);
            float f7 = length * f3;
            float f8 = min + f7;
            float f9 = max + f7;
            // With length 100, start 0.25, end 0.75 and offset 0.5, the window is 75 to 125; the
            // segment is cut at 100 and the wrap below adds 0 to 25.
            if (f8 >= length && f9 >= length) {
                f9 = floorMod(f9, length);
                f8 = floorMod(f8, length);
            }
            if (f8 < 0.0f) {
                f8 = floorMod(f8, length);
            }
            if (f9 < 0.0f) {
                f9 = floorMod(f9, length);
            }
            // A zero-length window empties the path.
            if (f8 == f9) {
                path.reset();
                L.endSection("applyTrimPathIfNeeded");
                return;
            }
            // A start past the end is moved one length back, so the window crosses the path's
            // start and the tail from length plus start is added below.
            if (f8 >= f9) {
                f8 -= length;
            }
            Path path2 = tempPath;
            path2.reset();
            pathMeasure2.getSegment(f8, f9, path2, true);
            if (f9 > length) {
                Path path3 = tempSegmentPath;
                path3.reset();
                pathMeasure2.getSegment(0.0f, f9 % length, path3, true);
                path2.addPath(path3);
            } else if (f8 < 0.0f) {
                Path path4 = tempSegmentPath;
                path4.reset();
                pathMeasure2.getSegment(length + f8, length, path4, true);
                path2.addPath(path4);
            }
            path.set(path2);
            L.endSection("applyTrimPathIfNeeded");
        }
    }

    /** The remainder of x by y, taken on their whole parts, never negative for a positive y. */
    static int floorMod(float x, float y) {
        // trimPath calls this only with length at least 1, so the int divisor is never zero;
        // fractions are dropped, so 125.5 mod 100 gives 25.
        return Math.floorMod((int) x, (int) y);
    }
}
