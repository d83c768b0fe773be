/*
 * Implements FeatureFlags by reporting the current wall-clock time in epoch milliseconds.
 */
package app.clock;

public final class SystemClock2 implements FeatureFlags {
    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}
