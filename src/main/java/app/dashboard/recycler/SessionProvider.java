/*
 * Zero-argument Action that returns the shared instance from the manager Companion's getInstance.
 * One INSTANCE is built in the static initializer and reused.
 */
package app.dashboard.recycler;

import app.analytics.BrazeManager;
import kotlin.jvm.internal.Lambda;
import functions.Action;

public final class SessionProvider extends Lambda implements Action {
    public static final app.dashboard.recycler.SessionProvider INSTANCE;

    public SessionProvider() {
        super(0);
    }

    @Override
    public final java.lang.Object invoke() {
        // Each call asks the Companion again, so callers get whatever instance it holds at that
        // moment.
        return BrazeManager.Companion.getInstance();
    }

    static {
        app.dashboard.recycler.SessionProvider sessionProvider = new app.dashboard.recycler.SessionProvider();
        INSTANCE = sessionProvider;
    }
}
