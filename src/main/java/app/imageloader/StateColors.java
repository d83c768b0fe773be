package app.imageloader;

public final class StateColors {
    /**
     * Positive entries require a state and negative entries exclude it. The disabledAlt, pressed
     * and unpressed sets also negate the third, app-level state.
     */
    public static final int[] enabledStates = new int[]{16842910, -16842912, 2130969240};
    public static final int[] disabledStates = new int[]{-16842910, -16842912, 2130969240};
    public static final int[] disabledAltStates = new int[]{-16842910, -16842912, -2130969240};
    public static final int[] pressedStates = new int[]{16842910, -16842912, 16842919, -2130969240};
    public static final int[] unpressedStates = new int[]{16842910, -16842912, -16842919, -2130969240};
}
