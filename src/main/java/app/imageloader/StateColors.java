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

    /**
     * The same sets under the names of the checkbox states they mark: unchecked (enabled, pressed,
     * disabled) without the third state, and indeterminate (enabled, disabled) with it.
     */
    public static final int[] uncheckedEnabled = unpressedStates;
    public static final int[] uncheckedPressed = pressedStates;
    public static final int[] uncheckedDisabled = disabledAltStates;
    public static final int[] indeterminateEnabled = enabledStates;
    public static final int[] indeterminateDisabled = disabledStates;
}
