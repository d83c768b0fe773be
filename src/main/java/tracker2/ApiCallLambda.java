/*
 * Adapts one tracker post into a function that takes a completion callback: invoke picks the event
 * API from the owner, enqueues the post asynchronously and returns at once.
 */
package tracker2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import okhttp3.RequestBody;

/**
 * Posts one event body, picking the client by isProduction, and reports completion through both
 * callbacks.
 */
public final class ApiCallLambda extends Lambda implements Function1 {

  public final RequestBody call;
  public final boolean isProduction;
  public final ApiTracker owner;
  public final Function0<Unit> afterFinished;

  public ApiCallLambda(ApiTracker apiTracker, boolean z, RequestBody requestBody, Function0<Unit> action) {
    super(1);
    this.owner = apiTracker;
    this.isProduction = z;
    this.call = requestBody;
    this.afterFinished = action;
  }

  @Override
  public final Object invoke(Object obj) {
    Function0 onFinished = (Function0) obj;
    // The caller's callback goes first in the adapter and afterFinished second, so on either
    // outcome onFinished runs first, then afterFinished when it is not null.
    this.owner.getApi(this.isProduction).postEvent(this.call).enqueue(new CallbackAdapter(onFinished, this.afterFinished));
    return Unit.INSTANCE;
  }
}
