/*
 * Lets animation code read any animated value's keyframes the same way, whatever its concrete
 * type.
 */
package animatable;

import java.util.List;

import app.animation.keyframe.Keyframe;

/**
 * A value of an animation file that changes over its keyframes: K is the keyframe type, A what
 * the animation hands out.
 */
public interface AnimatedValue<K, A> {
    List<Keyframe<K>> getKeyframes();
}
