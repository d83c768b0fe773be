/*
 * Default data provider for ApiTracker, returning the tracking config held in TrackerHolder.
 */
package tracker2;

import app.tracker.TrackerHolder;
import app.tracker.TrackingConfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TrackerDataProvider extends Lambda implements Function0 {

  public static final TrackerDataProvider INSTANCE = new TrackerDataProvider();

  public TrackerDataProvider() {
    super(0);
  }

  @Override
  public final Object invoke() {
    TrackingConfig trackingConfig = TrackerHolder.tracker;
    if (trackingConfig != null) {
      return trackingConfig;
    }
    // With no config set, this throws an UninitializedPropertyAccessException naming data, so the
    // throw null after it is never reached.
    Intrinsics.throwUninitializedPropertyAccessException("data");
    throw null;
  }
}
