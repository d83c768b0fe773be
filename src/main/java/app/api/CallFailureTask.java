/*
 * Decides what happens after an ApiCall fails, by either scheduling a retry or finishing the call
 * and reporting the failure to its delegate.
 */
package app.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import retrofit2.Call;

public final class CallFailureTask implements Function0 {
  public final ApiCall apiCall;
  public final Call call;
  public final Throwable throwable;

  public CallFailureTask(ApiCall apiCall, Call call, Throwable th) {
    this.apiCall = apiCall;
    this.call = call;
    this.throwable = th;
  }

  @Override public final Object invoke() {
    boolean limited;
    ApiCall apiCall = this.apiCall;
    Call call = this.call;
    Throwable th = this.throwable;

    // Without a retry handler, the call fails at once. With a handler, a retriesLeft of -1 means
    // unlimited retries. Otherwise the count is decreased on each retry until it reaches 0, and
    // then the call fails. For example, 2 goes to 1, then 0, then the failure is delivered.
    if (apiCall.config.retryHandler.get() != null) {
      ApiCache apiCache = apiCall.request.cache;
      int i = apiCache.getRetriesLeft();
      if (i != -1) {
        limited = true;
      } else {
        limited = false;
      }
      if (limited) {
        if (i <= 0) {
          apiCall.onFinished(call, null, th);
          apiCall.delegate.onFailure(call, th);
        } else {
          apiCache.setRetriesLeft(i - 1);
          apiCall.retryLater();
        }
      } else {
        apiCall.retryLater();
      }
    } else {
      apiCall.onFinished(call, null, th);
      apiCall.delegate.onFailure(call, th);
    }
    return Unit.INSTANCE;
  }
}
