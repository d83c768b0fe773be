/*
 * One global, mutable flag that stays false until some code sets it.
 */
package app.theme;

/**
 * Settings of the sheet and dialog components: with debug on, a call they cannot carry out
 * throws instead of doing nothing.
 */
public final class BazaarConfig {
    public static boolean debug;

    private BazaarConfig() {
    }
}
