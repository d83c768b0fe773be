/*
 * Holds two kinds of deferred work for an ApiCall, picked by kind through the constructor used.
 * Kind 0 delivers a network response to the call's delegate. Kind 1 delivers a cached body once
 * and then runs any pending retry. The three Object fields are reused for different values by each
 * kind and are cast back in invoke.
 */
package app.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import okhttp3.Protocol;
import okhttp3.Request;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.rensavan.android.lib.core.util.CrashHandlingKt;

public final class MockTask implements Function0 {
  public final int kind;
  public final ApiCall apiCall;
  public final Object callOrBody;
  public final Object responseOrCallback;
  public final Object bodyOrAction;

  public MockTask(ApiCall apiCall, Call call, Response response, String str) {
    this.kind = 0;
    this.apiCall = apiCall;
    this.callOrBody = call;
    this.responseOrCallback = response;
    this.bodyOrAction = str;
  }

  public MockTask(ApiCall apiCall, Object body, Callback callback, Function0 action) {
    this.kind = 1;
    this.apiCall = apiCall;
    this.callOrBody = body;
    this.responseOrCallback = callback;
    this.bodyOrAction = action;
  }

  @Override public final Object invoke() {
    switch (this.kind) {
      // A delegate that is a BodyCallback also gets the body string. Any exception from the
      // callback is reported rather than thrown out of the task.
      case 0:
        ApiCall apiCall = this.apiCall;
        Call call = (Call) this.callOrBody;
        Response response = (Response) this.responseOrCallback;
        String str = (String) this.bodyOrAction;
        try {
          Callback delegate = apiCall.delegate;
          if (delegate instanceof BodyCallback) {
            ((BodyCallback) delegate).onResponseBody(call, response, str);
          } else {
            delegate.onResponse(call, response);
          }
        } catch (Exception e) {
          CrashHandlingKt.reportThrowable(e);
        }
        return Unit.INSTANCE;
      default:
        ApiCall apiCall2 = this.apiCall;
        Object obj = this.callOrBody;
        Callback callback = (Callback) this.responseOrCallback;
        Function0 action = (Function0) this.bodyOrAction;
        // The lookup is over, found or not: the call is marked paused, so a failure that arrives
        // later is delivered at once. A cached body is delivered at most once per call.
        apiCall2.paused = true;
        // The cached body is wrapped in a synthetic 200 response with a localhost URL and a null
        // call. The action runs only after the callback has seen the body.
        if (obj != null && !apiCall2.bodyReceived) {
          apiCall2.bodyReceived = true;
          okhttp3.Response.Builder builder = new okhttp3.Response.Builder();
          builder.code(200);
          builder.message("OK");
          builder.protocol(Protocol.HTTP_1_1);
          Request.Builder requestBuilder = new Request.Builder();
          requestBuilder.url("http://localhost/");
          builder.request(requestBuilder.build());
          callback.onResponse(null, Response.success(obj, builder.build()));
          action.invoke();
        }
        // A retry that was waiting on this lookup runs whether or not a body was delivered.
        Function0 action2 = apiCall2.pendingRetry;
        if (action2 != null) {
          action2.invoke();
        }
        return Unit.INSTANCE;
    }
  }
}
