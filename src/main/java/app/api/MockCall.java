/*
 * Wraps a Retrofit Call so a request can be answered by mock data instead of the network. The mock
 * is taken from the ApiCache or polled from MockResponseRegistry. Calls with no mock go to
 * MockCallback on a deferred task. Calls with a mock get a synthetic 200 response that is posted
 * to the main thread through DelayedResponse. Cancellation, execution state, request, timeout and
 * synchronous execute all go straight to the wrapped call.
 */
package app.api;

import android.os.Handler;
import android.os.Looper;

import aggregate.MockResponseRegistry;
import app.gson.GsonConfig;
import app.gson.PreferencesHolder;
import cache.CacheEntry;
import callbacks.MockCallback;
import com.google.gson.JsonObject;
import invocation.MethodInvocation;
import okhttp3.Protocol;
import okhttp3.Request;
import android.content.pm.ApplicationInfo;
import responses.DelayedResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.rensavan.android.lib.api4.response.AggregateResponse;
import com.rensavan.android.lib.api4.response.BaseResponse;
import com.rensavan.android.lib.core.util.DelayedBlockRunnable;
import com.rensavan.android.lib.core.util.ThreadUtilsKt;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class MockCall<T> implements Call<T> {

  public ApiCache cache;
  public final MethodInvocation extras;
  public Call<T> delegate;
  public Callback<T> callback;

  public boolean mocked;

  /** The cached response this call answered with, if any. */
  public CacheEntry entry;

  public MockCall(ApiCache cache, Call<T> delegate, MethodInvocation extras) {
    this.cache = cache;
    this.delegate = delegate;
    this.extras = extras;
  }

  @SuppressWarnings("CloneDoesntCallSuperClone")
  @Override public Call<T> clone() {
    // The clone gets a copied cache and a cloned delegate, so re-enqueueing does not reuse a
    // delegate that has already been executed. The extras are shared.
    return new MockCall<>(cache.copy(), delegate.clone(), extras);
  }

  @Override public void enqueue(final Callback<T> callback) {
    this.callback = callback;
    String url = request().url().uri().toString();
    MockParam mockParam = cache.mockParam;
    if (mockParam == null) {
      // A mock already attached to the cache wins. Only if there is none is the registry polled
      // for this method and URL.
      mockParam = MockResponseRegistry.pollMockResponse(request().method(), url);
    }
    if (mockParam == null) {
      MockCallback runnable = new MockCallback(this, callback);
      ThreadUtilsKt.defer(null, new DelayedBlockRunnable(0L, runnable, null), 1);
    } else {
      ApiCache cache = this.cache;
      // Mock data is refused unless the app is built debuggable, and the check throws before any
      // callback runs.
      if ((PreferencesHolder.getConfigurator().getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0) {
        throw new IllegalArgumentException("API mock data is not allowed in production.");
      }
      cache.mockParam = mockParam;
      ApiCall call = new ApiCall(cache, callback, this, extras);

      Object response = null;
      Type returnType = call.methodInfo.returnType;
      // For a parameterized return type such as Foo<Bar>, the raw class Foo is used for matching,
      // while the full type is kept for deserialising.
      Class returnClass = returnType instanceof ParameterizedType ? (Class) ((ParameterizedType) returnType).getRawType() : (Class) returnType;

      // Each supported type family decodes the mock in its own way. BaseResponse types resolve
      // through the MockParam, and the other three parse its serialized JSON with the shared Gson.
      // A return class that matches none of them leaves the body null.
      if (BaseResponse.class.isAssignableFrom(returnClass)) {
        response = mockParam.resolve(returnType);
      } else if (ErrorResponse.class.isAssignableFrom(returnClass)) {
        response = GsonConfig.getGson().fromJson(mockParam.getSerializedResponse(), returnType);
      } else if (AggregateResponse.class.isAssignableFrom(returnClass)) {
        response = GsonConfig.getGson().fromJson(mockParam.getSerializedResponse(), returnType);
      } else if (JsonObject.class.isAssignableFrom(returnClass)) {
        response = GsonConfig.getGson().fromJson(mockParam.getSerializedResponse(), (Class) returnClass);
      }

      // The raw response is built by hand as HTTP/1.1 200 OK, with only the request URL set,
      // because no network exchange takes place.
      okhttp3.Response.Builder builder = new okhttp3.Response.Builder();
      builder.code(200);
      builder.message("OK");
      builder.protocol(Protocol.HTTP_1_1);
      Request.Builder requestBuilder = new Request.Builder();
      requestBuilder.url(url);
      builder.request(requestBuilder.build());
      okhttp3.Response rawResponse = builder.build();
      Response<T> response1 = Response.success((T) response, rawResponse);
      Handler handler = new Handler(Looper.getMainLooper());
      // Posting with a zero delay still defers delivery to a later main-looper pass, so
      // call.startCall runs before the response reaches the callback.
      handler.postDelayed(new DelayedResponse(this, call, response1), 0L);
      call.startCall(false);
    }
  }

  @Override public void cancel() {
    delegate.cancel();
  }

  @Override public boolean isExecuted() {
    return delegate.isExecuted();
  }

  public MockCall<T> reenqueue() {
    // A re-enqueue needs the callback saved by an earlier enqueue. The clone is flagged mocked and
    // sent through enqueue again with that callback.
    if (callback == null) {
      throw new IllegalArgumentException("Must be enqueued a least once first");
    }
    MockCall<T> clone = (MockCall<T>) clone();
    clone.mocked = true;
    clone.enqueue(callback);
    return clone;
  }

  @Override public Request request() {
    return delegate.request();
  }

  @Override public Response<T> execute() throws java.io.IOException {
    return delegate.execute();
  }

  @Override public boolean isCanceled() {
    return delegate.isCanceled();
  }

  @Override public okio.Timeout timeout() {
    return delegate.timeout();
  }
}
