/*
 * Value object pairing the events to send with optional extra bytes, with equality and hashing by
 * content.
 */
package transport2;

import java.lang.StringBuilder;
import transport2.BackendRequest;
import events.TransportEvent;

import java.util.Arrays;

/** Backend request holding the events to send and optional extras. */
public final class SimpleBackendRequest extends BackendRequest {
  public final Iterable<TransportEvent> events;
  public final byte[] extras;

  public SimpleBackendRequest(Iterable events, byte[] extras) {
    this.events = events;
    this.extras = extras;
  }

  @Override
  public Iterable<TransportEvent> getEvents() {
    return events;
  }

  @Override
  public byte[] getExtras() {
    return extras;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equal to any BackendRequest with equal events and byte-for-byte equal extras; two null
    // extras count as equal.
    if (o instanceof BackendRequest) {
      BackendRequest other = (BackendRequest) o;
      return events.equals(other.getEvents())
          && Arrays.equals(extras,
              other instanceof SimpleBackendRequest ? ((SimpleBackendRequest) other).extras : other.getExtras());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplication binds before XOR, so the events hash is XORed with 1000003, multiplied by
    // 1000003, then XORed with the extras hash, which is 0 for null extras.
    return (events.hashCode() ^ 1000003) * 1000003 ^ Arrays.hashCode(extras);
  }

  @Override
  public String toString() {
    return new StringBuilder("BackendRequest{events=").append(events).append(", extras=")
        .append(Arrays.toString(extras)).append("}").toString();
  }
}
