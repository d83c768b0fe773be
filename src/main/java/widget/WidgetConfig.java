/*
 * A static holder for one app-wide configurator object; the private constructor prevents
 * instances.
 */
package widget;

/**
 * Settings of the widget library that the app sets at start.
 */
public final class WidgetConfig {
    /** The app's widget configurator (startup.WidgetConfigurator). */
    public static Object configurator;

    private WidgetConfig() {
    }
}
