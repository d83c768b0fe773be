/*
 * Immutable pair of horizontal and vertical scale factors; the no-argument form is 1 by 1, and
 * toString prints the two joined by an x.
 */
package app.animation.keyframe;

public class Scale2D {
    public final float scaleX;
    public final float scaleY;

    @Override
    public String toString() {
        return scaleX + "x" + scaleY;
    }

    public Scale2D() {
        this(1f, 1f);
    }

    public Scale2D(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }
}
