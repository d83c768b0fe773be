package app.util2;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public final class Interpolators {

    // First control point of the ease-in curve, second control point of the ease-out curve
    public static final Interpolator easeInOut() {
        float[] easeInPoints = {0.64F, 0.04F, 1.0F, 1.0F};
        float[] easeOutPoints = easeOutPoints();
        // Mixes the ease-in first point with the ease-out second point: cubic-bezier(0.64, 0.04,
        // 0.35, 1.0).
        return createInterpolator(new float[]{easeInPoints[0], easeInPoints[1], easeOutPoints[2], easeOutPoints[3]});
    }

    /**
     * Needs at least four values (x1, y1, x2, y2). Fewer throws ArrayIndexOutOfBoundsException.
     */
    public static final Interpolator createInterpolator(float[] points) {
        float firstX = points[0];
        float firstY = points[1];
        float secondX = points[2];
        float secondY = points[3];
        return new PathInterpolator(firstX, firstY, secondX, secondY);
    }

    public static final float[] easeOutPoints() {
        return new float[]{0.0F, 0.0F, 0.35F, 1.0F};
    }

    /**
     * The motion curve of views that move within the screen.
     */
    public static final Interpolator standard() {
        return easeInOut();
    }

    public static final Interpolator baseInterpolator() {
        return easeInOut();
    }

    /**
     * Entering views slow down as they arrive.
     */
    public static final Interpolator enterInterpolator() {
        return createInterpolator(easeOutPoints());
    }

    /**
     * The curve run backwards, for a view that leaves the way it came.
     */
    public static final Interpolator wrap(final Interpolator base) {
        return new Interpolator() {
            @Override
            public float getInterpolation(float input) {
                return 1.0F - base.getInterpolation(1.0F - input);
            }
        };
    }
}
