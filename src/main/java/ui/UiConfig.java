package ui;

import app.imageloader.UiException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Settings of the UI library that the app sets at start.
 */
public final class UiConfig {
    /** Throws on UI faults, such as a missing drawable, instead of falling back. */
    public static boolean strictMode;
    /** Told of UI faults; without it they go to the log. */
    public static Function1<? super UiException, Unit> errorHandler;
    public static boolean isDebug;
    /** The app's UI configurator (startup.UiConfigurator). */
    public static Object configurator;

    private UiConfig() {
    }
}
