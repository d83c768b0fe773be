/*
 * Immutable holder of a context with a wall clock and a monotonic clock. It is built by
 * BackendFactoryProvider for kind 0 and handed to CctBackend by TransportBackendProvider.
 */
package transport2;

import android.content.Context;
import com.google.android.datatransport.runtime.time.Clock;

/**
 * Holds a context and two clocks.
 */
public class ClockedContext {
  public final Context context;
  public final Clock wallClock;
  public final Clock monotonicClock;

  public ClockedContext(Context context, Clock wallClock, Clock monotonicClock) {
    this.context = context;
    this.wallClock = wallClock;
    this.monotonicClock = monotonicClock;
  }
}
