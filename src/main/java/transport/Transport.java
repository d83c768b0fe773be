package transport;

/** Transports {@link Event}s. */
public interface Transport<T> {
  /** Sends the event. There is no feedback about transport result. */
  void send(Event<T> event);

  /** Sends the event. */
  void sendWithCallback(Event<T> event, TransportFailureCallback callback);
}
