/*
 * A one-method callback that the app implements to reload user data.
 */
package config;

/**
 * Reloads the signed-in user's data after the stored login changed (ConfigHolder.dataConfigurator).
 */
public interface DataConfigurator {
    void refresh();
}
