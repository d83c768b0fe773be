/*
 * Plain int equality with no masking: matches(2, 2) is true and matches(2, 1) is false.
 */
package app.util;

/**
 * Small int comparisons of the touch handlers.
 */
public final class IntChecks {
    private IntChecks() {
    }

    /**
     * Whether the value is the expected one, such as a MotionEvent action.
     */
    public static boolean matches(int value, int expected) {
        return value == expected;
    }
}
