/*
 * Holds one flag that is fixed at construction. Companion.create reads the flag from the
 * configurator's isDebug at the moment of the call, so a config made earlier keeps its old value.
 */
package trackerdebug;

import app.gson.PreferencesHolder;

/**
 * Whether the tracker runs in debug mode, where events go out at once instead of being stored and
 * sent by the worker: so in the app's debug builds.
 */
public final class TrackerDebugConfig {
    public static final Companion Companion = new Companion();

    public final boolean debugMode;

    public TrackerDebugConfig(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public static final class Companion {
        public TrackerDebugConfig create() {
            return new TrackerDebugConfig(PreferencesHolder.getConfigurator().isDebug());
        }
    }
}
