/*
 * The ThreadLocal has no initial value, so a thread's first get returns null until that thread
 * sets an array.
 */
package colors;

/**
 * Per-thread scratch arrays for colour conversions, so that a conversion on the hot path
 * allocates nothing.
 */
public final class ColorBuffers {
    /** Three slots for a colour's CIE XYZ values. */
    public static final ThreadLocal<double[]> xyzBuffer = new ThreadLocal<>();

    private ColorBuffers() {
    }
}
