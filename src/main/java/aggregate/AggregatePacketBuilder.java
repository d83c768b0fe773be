/*
 * Adapts one Retrofit call to the Packet interface, either describing it as an AggregatePacket for
 * a batched request or sending it alone. The apiCall field must be assigned after construction and
 * before any method that reaches getApiCall, which throws while it is unset. The await paths
 * create a CompletableDeferred, wire it to cancel the call, pass a one-shot completion callback
 * through ApiInvocationHandler.enqueue and suspend on the deferred. The callback paths send the
 * same request but forward the result to the consumer instead.
 */
package aggregate;

import android.text.TextUtils;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.JobSupport;
import app.api.ApiInvocationHandler;
import app.api.MockCall;
import app.api.ServiceMethod;
import com.rensavan.android.lib.api4.response.AggregatePacket;
import com.rensavan.android.lib.api4.response.BaseResult;
import com.rensavan.android.lib.api4.response.Packet;
import com.rensavan.android.lib.core.util.CrashHandlingKt;
import app.gson.GsonConfig;
import com.google.gson.JsonObject;
import kotlin.coroutines.Continuation;
import okhttp3.Request;
import okhttp3.RequestBody;
import app.util.CacheKeys;
import validation.FieldValidationResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.coroutines.CallCounter;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;

import java.io.IOException;
import java.lang.reflect.Method;

public final class AggregatePacketBuilder<T> implements Packet<T> {
  /**
   * The wrapped call; its request supplies the packet fields, and it is cancelled when an await's
   * deferred is cancelled.
   */
  public final Call<T> call;
  
  public MockCall<?> apiCall;
  
  public AggregatePacketBuilder(Call<T> call) {
    this.call = call;
  }
  
  /**
   * Builds the packet without sending anything: method, encoded path plus query, timeout, JSON
   * body, key, mock response, and the consumer wrapped in a CallbackResult as the packet event.
   */
  @Override
  public AggregatePacket aggregate(String key, Function1<? super BaseResult<T>, Unit> consumer) {
    Intrinsics.checkNotNullParameter(consumer, "consumer");
    
    AggregatePacket packet = new AggregatePacket();
    CallbackResult<T> callbackResult = new CallbackResult<>();
    callbackResult.callback = consumer;
    
    Method apiMethod = (Method) getApiCall().extras.method;
    ServiceMethod serviceMethod = ServiceMethod.fromMethod(apiMethod);
    Request request = call.request();
    
    packet.responseType = serviceMethod.returnType;
    packet.body.method = request.method();
    packet.body.path = request.url().encodedPath();
    
    // The query is appended only when present, so "/items" with "page=2" becomes "/items?page=2"
    // and a bare path gets no trailing "?".
    if (!TextUtils.isEmpty(request.url().encodedQuery())) {
      packet.body.path = packet.body.path + "?" + request.url().encodedQuery();
    }
    
    packet.body.timeout = ApiUrls.timeout;
    
    RequestBody requestBody = request.body();
    if (requestBody != null) {
      try {
        JsonObject jsonBody = (JsonObject) GsonConfig.getGson().fromJson(
            FieldValidationResult.asJsonSource(request), JsonObject.class);
        packet.body.body = jsonBody;
      } catch (IOException e) {
        // A body that cannot be read is reported, and the packet keeps a null body instead of
        // failing.
        CrashHandlingKt.reportCrash(e, null, null, 3);
      }
    }
    
    StringBuilder keyBuilder = new StringBuilder();
    
    // Without a caller key, the key is the decimal hashCode of the method-and-path cache key with
    // the body JSON text appended, so identical requests share a key.
    if (key == null) {
      String cacheKey = CacheKeys.keyFor(packet.body.method, packet.body.path);
      JsonObject bodyJson = packet.body.body;
      if (bodyJson != null) {
        cacheKey = cacheKey + bodyJson;
      }
      key = keyBuilder.append(cacheKey.hashCode()).toString();
    }
    
    packet.key = key;
    packet.mockParam = getApiCall().cache != null ? getApiCall().cache.mockParam : null;
    
    // A mock set on the call's cache wins; otherwise one is taken from MockResponseRegistry, which
    // removes it from its queue.
    if (packet.mockParam == null) {
      String method = packet.body.method;
      Intrinsics.checkNotNullExpressionValue(method, "packet.body.method");
      String path = packet.body.path;
      Intrinsics.checkNotNullExpressionValue(path, "packet.body.path");
      packet.mockParam = MockResponseRegistry.pollMockResponse(method, path);
    }
    
    packet.event = callbackResult;
    
    return packet;
  }
  
  /**
   * Delegates to the Packet interface's default tryAwaitResult implementation, passing this
   * packet.
   */
  public Object tryResult(Continuation<? super BaseResult<T>> continuation) {
    return Packet.DefaultImpls.tryAwaitResult(this, continuation);
  }
  
  @Override
  public Object tryAwaitResult(Continuation<? super BaseResult<T>> continuation) {
    if (getApiCall().cache != null) {
      getApiCall().cache.forceNetwork = true;
    }
    
    Deferred deferred = CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);
    
    CancellationHandler cancellationHandler = new CancellationHandler(deferred, this);
    ((JobSupport) deferred).invokeOnCompletion(false, true, cancellationHandler);
    
    // A fresh counter per await lets the callback complete the deferred on the first result and
    // only warn on any later one.
    AwaitCompletionCallback completionCallback = new AwaitCompletionCallback(new CallCounter(), deferred);
    
    ApiInvocationHandler.enqueue(
        getApiCall(), 
        new BaseResult<T>(), 
        new MainThreadResultDispatcher(completionCallback, (AggregatePacketBuilder<Object>) this));
    
    // Suspends until the completion callback completes the deferred with the result.
    return ((CompletableDeferred) deferred).await(continuation);
  }
  
  /** Sends the call alone and suspends until its result; a failure is returned, not thrown. */
  public Object execute(Continuation<? super BaseResult<T>> continuation) {
    return tryAwaitResult(continuation);
  }

  @Override
  public Object awaitResult(Continuation<? super BaseResult<T>> continuation) {
    return tryAwaitResult(continuation);
  }

  @Override
  public BaseResult<T> tryResult() {
    return Packet.DefaultImpls.tryResult(this);
  }

  @Override
  public void enqueue(Function1<? super BaseResult<T>, Unit> consumer) {
    onResult(consumer);
  }

  /**
   * Sends the call on its own and hands each result to the consumer through ResultForwarder, with
   * no deferred and no duplicate check.
   */
  @Override
  public void onResult(Function1<? super BaseResult<T>, Unit> consumer) {
    ApiInvocationHandler.enqueue(
        getApiCall(), 
        new BaseResult<T>(), 
        new MainThreadResultDispatcher(new ResultForwarder(consumer), (AggregatePacketBuilder<Object>) this));
  }
  
  /**
   * Returns apiCall, or throws UninitializedPropertyAccessException when it has not been assigned.
   */
  public final MockCall<?> getApiCall() {
    MockCall<?> b = apiCall;
    if (b != null) {
      return b;
    }
    
    Intrinsics.throwUninitializedPropertyAccessException("apiCall");
    throw null;
  }
}
