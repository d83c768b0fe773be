/*
 * Passes an ApiCall's full request URL to its trackResponse when run as a deferred task.
 */
package app.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallUrlTask implements Function0 {
  public final ApiCall apiCall;

  public CallUrlTask(ApiCall apiCall) {
    this.apiCall = apiCall;
  }

  @Override public final Object invoke() {
    ApiCall apiCall = this.apiCall;
    apiCall.trackResponse(apiCall.request.request().url().uri().toString());
    return Unit.INSTANCE;
  }
}
