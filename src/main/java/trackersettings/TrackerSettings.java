/*
 * Holds the tracker's network switches in one shared object, reached through
 * Companion.getInstance(). Callers read and write the public fields directly. The proxy switch is
 * a provider, asked each time, and it answers false by default.
 */
package trackersettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The tracker's network settings, one per process: whether events go to the production endpoint
 * or the preproduction one, and whether the clients use the app's own network builder. The reset
 * listener is told when they change, so that the clients are built again.
 */
public final class TrackerSettings {
    public static final Companion Companion = new Companion();
    /**
     * Built once when the class loads, so every getInstance() call returns this same object.
     */
    private static final TrackerSettings instance = new TrackerSettings();

    public boolean preprodEnabled;
    public Function0<Boolean> proxyEnabledProvider = () -> Boolean.FALSE;
    public Function0<Unit> resetListener;

    public static final class Companion {
        public TrackerSettings getInstance() {
            return instance;
        }
    }
}
