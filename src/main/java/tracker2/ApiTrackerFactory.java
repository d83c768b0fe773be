/*
 * Supplies ApiTracker.instanceLazy; mask 7 sets bits 1, 2 and 4, so each of the three null
 * arguments is replaced by its default.
 */
package tracker2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ApiTrackerFactory extends Lambda implements Function0 {

  public static final ApiTrackerFactory INSTANCE = new ApiTrackerFactory();

  public ApiTrackerFactory() {
    super(0);
  }

  @Override
  public final Object invoke() {
    return new ApiTracker(null, null, null, 7);
  }
}
