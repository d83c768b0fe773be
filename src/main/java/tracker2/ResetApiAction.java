/*
 * Installed as the tracker settings' reset listener; invoking it nulls the owner's two event
 * clients so the next getApi rebuilds both, while glimpseApi stays as it is.
 */
package tracker2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetApiAction extends Lambda implements Function0 {

  public final ApiTracker owner;

  public ResetApiAction(ApiTracker apiTracker) {
    super(0);
    this.owner = apiTracker;
  }

  @Override
  public final Object invoke() {
    ApiTracker apiTracker = this.owner;
    apiTracker.defaultApi = null;
    apiTracker.preprodApi = null;
    return Unit.INSTANCE;
  }
}
