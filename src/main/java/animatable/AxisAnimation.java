/*
 * Holds the keyframes of a single float axis; SplitPointValue pairs two of these into a position.
 */
package animatable;

import java.util.List;

import app.animation.keyframe.Keyframe;

/** One coordinate (x or y) of a position, animated over its own keyframes. */
public class AxisAnimation implements AnimatedValue<Float, Float> {
    /**
     * Kept exactly as given; the getter returns this same list.
     */
    public final List<Keyframe<Float>> keyframes;

    public AxisAnimation(List<Keyframe<Float>> keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public List<Keyframe<Float>> getKeyframes() {
        return keyframes;
    }
}
