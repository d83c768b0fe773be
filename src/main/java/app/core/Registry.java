package app.core;

/**
 * Holds only the nested callback type; the interface itself declares no methods.
 */
public interface Registry {

    public interface GetSettingsCallback {
    }
}
