package transport2;

import transport2.BackendRequest;
import com.google.android.datatransport.runtime.backends.BackendResponse;
import events.TransportEvent;

/** Sends requests to a backend and decorates events for it. */
public interface TransportBackend {
  /** Sends the request. */
  BackendResponse send(BackendRequest request);

  /** Returns the event decorated for this backend. */
  TransportEvent decorate(TransportEvent event);
}
