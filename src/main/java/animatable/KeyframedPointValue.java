/*
 * Stores a position's keyframes as whole points, the form used when x and y are not animated
 * apart.
 */
package animatable;

import android.graphics.PointF;

import java.util.List;

import app.animation.keyframe.Keyframe;

/** A point (position) animated over its keyframes. */
public class KeyframedPointValue implements AnimatedValue<PointF, PointF> {
    /**
     * Kept exactly as given; the getter returns this same list.
     */
    public final List<Keyframe<PointF>> keyframes;

    public KeyframedPointValue(List<Keyframe<PointF>> keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public List<Keyframe<PointF>> getKeyframes() {
        return keyframes;
    }
}
