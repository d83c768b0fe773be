package app.tracker.event;

import java.util.HashMap;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Implementations receive the event name and a callback that fills the property map for that
 * event.
 */
public interface EventSender {
    void sendEvent(String event, Function1<? super HashMap<String, Object>, Unit> send);

    /** The event under the name its callers send it by. */
    default void track(String event, Function1<? super HashMap<String, Object>, Unit> send) {
        sendEvent(event, send);
    }
}
