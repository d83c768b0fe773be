/*
 * Holds one public mutable int that starts at 0; callers increment and compare it themselves.
 */
package app.coroutines;

/**
 * Counts how often a callback ran, so a second run can be told from the first.
 */
public final class CallCounter {
    public int count;
}
