/*
 * Declares one abstract now method. currentTimeMillis simply returns now, so an implementer
 * supplies only now.
 */
package app.clock;

/**
 * A source of the current time in milliseconds (SystemClock2 reads the system clock).
 */
public interface FeatureFlags {
    long now();

    default long currentTimeMillis() {
        return now();
    }
}
