/*
 * An unchanging record of one finished tracked call: the reflected method, its duration in
 * milliseconds, a label and the URL, all set once in the constructor.
 */
package tracking;

import java.lang.reflect.Method;

/**
 * Posted on the event bus when a tracked API call has its answer.
 */
public final class TrackResponseEvent {
    public final Method method;
    public final int timeSpentMillis;
    public final String label;
    public final String url;

    public TrackResponseEvent(Method method, int timeSpentMillis, String label, String url) {
        this.method = method;
        this.timeSpentMillis = timeSpentMillis;
        this.label = label;
        this.url = url;
    }
}
