/*
 * An unchanging record of a tracked call's start: the reflected method with its key, URL, extras,
 * attempt number and label. The extras map is stored as passed, not copied.
 */
package tracking;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Posted on the event bus when a tracked API call starts.
 */
public final class TrackStartEvent {
    public final Method method;
    public final String key;
    public final String url;
    public final Map<String, ?> extras;
    public final int attempt;
    public final String label;

    public TrackStartEvent(Method method, String key, String url, Map<String, ?> extras, int attempt, String label) {
        this.method = method;
        this.key = key;
        this.url = url;
        this.extras = extras;
        this.attempt = attempt;
        this.label = label;
    }
}
