/*
 * Implementations provide the five abstract methods, and every default method routes into one of
 * them. e goes to logKey; d, log and setCustomKey go to logWarning; debug goes to logInfo;
 * recordException and logException go to logError. No default reaches logValue.
 */
package app.gson;

/**
 * The logger that the host app hands to the libraries through {@link PreferencesConfig}.
 */
public interface Logger {
    void logKey(String key);

    void logValue(Object value);

    void logInfo(String tag, String extra);

    void logWarning(String tag, String extra);

    void logError(Throwable error);

    /** A key line for the next crash report. */
    default void e(String key) {
        logKey(key);
    }

    /** A tagged value for the next crash report. */
    default void d(String tag, String value) {
        logWarning(tag, value);
    }

    default void debug(String tag, String message) {
        logInfo(tag, message);
    }

    default void error(String message) {
        // Wraps the message in a new IllegalStateException, because logError takes only a
        // Throwable.
        logError(new IllegalStateException(message));
    }

    default void log(String tag, String value) {
        logWarning(tag, value);
    }

    default void setCustomKey(String key, String value) {
        logWarning(key, value);
    }

    default void recordException(Throwable error) {
        logError(error);
    }

    default void logException(Throwable error) {
        logError(error);
    }
}
