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
}
