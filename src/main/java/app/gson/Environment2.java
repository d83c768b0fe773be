/*
 * Ordinals follow declaration order, from DEVELOPMENT at 0 to PRODUCTION at 3.
 */
package app.gson;

/**
 * The backend environment that the app's configuration names.
 */
public enum Environment2 {
    DEVELOPMENT,
    STAGING,
    REGRESSION,
    PRODUCTION
}
