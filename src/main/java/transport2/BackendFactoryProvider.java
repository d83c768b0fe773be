/*
 * Value provider whose kind picks what get builds from three injected providers: kind 0 makes a
 * ClockedContext from a context and two clocks, and any other kind makes an EventStore. Each get
 * call asks every provider again, so nothing is cached here.
 */
package transport2;

import android.content.Context;
import inject.ValueProvider;
import persistence.EventStore;
import com.google.android.datatransport.runtime.time.Clock;

public final class BackendFactoryProvider implements ValueProvider {
  public final ValueProvider<Context> contextProvider;
  public final ValueProvider<Clock> firstProvider;
  public final ValueProvider<Clock> secondProvider;
  public final int kind;

  public BackendFactoryProvider(ValueProvider contextProvider,
      ValueProvider wallClockProvider,
      ValueProvider monotonicClockProvider,
      int kind) {
    this.kind = kind;
    // Both branches store the same providers; kind only matters in get.
    switch (this.kind) {
      case 0:
        this.contextProvider = contextProvider;
        this.firstProvider = wallClockProvider;
        this.secondProvider = monotonicClockProvider;
        break;
      default:
        this.contextProvider = contextProvider;
        this.firstProvider = wallClockProvider;
        this.secondProvider = monotonicClockProvider;
    }
  }

  @Override public Object get() {
    switch (this.kind) {
      case 0:
        Context context = contextProvider.get();
        Clock wallClock = firstProvider.get();
        Clock monotonicClock = secondProvider.get();
        return new ClockedContext(context, wallClock, monotonicClock);
      default:
        context = contextProvider.get();
        // For non-zero kinds the second and third providers must yield a String and an Integer;
        // other values fail the casts with ClassCastException.
        String packageName = (String) (Object) firstProvider.get();
        int versionCode = ((Integer) (Object) secondProvider.get()).intValue();
        return new EventStore(context, packageName, versionCode);
    }
  }
}
