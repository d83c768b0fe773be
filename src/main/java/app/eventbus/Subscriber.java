package app.eventbus;

/**
 * Callback type registered for an event type through {@link EventBus#register}.
 */
public interface Subscriber<T> {
}
