package util;

/**
 * Immutable holder of an enabled flag.
 */
public final class Toggle {

    /**
     * Fixed at construction; the field is final and cannot change.
     */
    public final boolean enabled;

    public Toggle(boolean enabled) {
        this.enabled = enabled;
    }
}
