/*
 * Extends a position keyframe with the Path its point travels along. The constructor copies the
 * source keyframe's values and control points, then builds a cubic curve when both control points
 * exist and a straight line otherwise. It leaves the path null when there is no movement to trace.
 */
package animation;

import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;

import app.animation.keyframe.Keyframe;

/**
 * A position keyframe with the path that the point travels from its start to its end value: a
 * curve through the control points when both are given, else a straight line.
 */
public class PathKeyframe extends Keyframe<PointF> {
    public final Path path;

    public PathKeyframe(LottieComposition composition, Keyframe<PointF> keyframe) {
        super(composition, keyframe.startValue, keyframe.endValue, keyframe.interpolator, keyframe.startFrame, keyframe.endFrame);
        // Copied after super because the superclass constructor does not take control points.
        this.startControlPoint = keyframe.startControlPoint;
        this.endControlPoint = keyframe.endControlPoint;
        PointF start = keyframe.startValue;
        PointF end = keyframe.endValue;
        // A missing end, or a start equal to the end, means the point does not travel, so no path
        // is built.
        if (start == null || end == null || start.equals(end.x, end.y)) {
            path = null;
            return;
        }
        path = new Path();
        path.moveTo(start.x, start.y);
        if (startControlPoint != null && endControlPoint != null) {
            // Control points are offsets from their own ends: with start (0,0), end (10,0), start
            // offset (3,5) and end offset (-3,5), the curve's controls are (3,5) and (7,5).
            path.cubicTo(start.x + startControlPoint.x, start.y + startControlPoint.y,
                    end.x + endControlPoint.x, end.y + endControlPoint.y, end.x, end.y);
        } else {
            path.lineTo(end.x, end.y);
        }
    }
}
