/*
 * Represents a position as two separate axis animations rather than point keyframes, so x and y
 * can move on their own timing.
 */
package animatable;

import android.graphics.PointF;

import java.util.Collections;
import java.util.List;

import app.animation.keyframe.Keyframe;

/**
 * A position whose x and y are animated apart: it has no point keyframes of its own, its axes
 * carry them.
 */
public class SplitPointValue implements AnimatedValue<PointF, PointF> {
    public final AxisAnimation x;
    public final AxisAnimation y;

    public SplitPointValue(AxisAnimation x, AxisAnimation y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public List<Keyframe<PointF>> getKeyframes() {
        // Always empty, so code that needs this position's motion must read x and y instead.
        return Collections.emptyList();
    }
}
