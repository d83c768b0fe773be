package transport;

/** Class to define priority of {@link Event}s */
public enum Priority {
    /**
     * Declaration order fixes ordinal(); reordering changes compareTo results.
     */
    DEFAULT,
    VERY_LOW,
    HIGHEST;

    private Priority() {}
}
