/*
 * Process-wide singleton over a weak-keyed set: an entry disappears once its screen is
 * garbage-collected, even without unregister, and removing an absent screen does nothing.
 */
package app.tracking;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Keeps the screens that are being tracked; a screen leaves it when it stops.
 */
public final class ScreenTracker {
    private static final ScreenTracker instance = new ScreenTracker();

    private final Set<Object> screens = Collections.newSetFromMap(new WeakHashMap<>());

    public static ScreenTracker getInstance() {
        return instance;
    }

    public void unregister(Object screen) {
        screens.remove(screen);
    }
}
