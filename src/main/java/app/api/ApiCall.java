/*
 * Wraps a Retrofit callback so that one API call can be tracked, answered from an etag cache,
 * re-authenticated after a token 401, or retried later. startCall records timing and posts a
 * TrackStartEvent. On a first attempt of a cacheable call (cache enabled, not cache-only, GET or
 * AggregateResponse return type), it schedules a RetryRunnable. onResponse either hands a
 * token-error 401 to a re-auth coroutine, or runs onFinished and then a MockTask for the delegate.
 * onFailure runs a CallFailureTask or parks it in pendingRetry. The three share bodyReceived,
 * paused and pendingRetry.
 */
package app.api;

import android.os.SystemClock;
import android.util.Log;

import aggregate.Api4Client;
import aggregate.ApiObservers;
import aggregate.ApiUrls;
import aggregate.ResponseAuthMatcher;

import app.auth.AuthenticationManager;
import app.auth.ReportApiCallFailAuthCoroutine;

import callbacks.EtagCacheRunnable;

import com.rensavan.android.lib.api4.response.AggregateResponse;
import com.rensavan.android.lib.api4.response.BaseResponse;
import com.rensavan.android.lib.api4.response.ErrorApi;

import com.rensavan.android.lib.core.util.AppConstants;
import com.rensavan.android.lib.core.util.CrashHandlingKt;
import com.rensavan.android.lib.core.util.DelayedBlockRunnable;
import com.rensavan.android.lib.core.util.ThreadUtilsKt;

import common.EventBusHolder;
import app.eventbus.LoggerUtils;

import invocation.MethodInvocation;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.Random;

import kotlin.jvm.functions.Function0;

import observer.ResponseObserver;


import retry.RetryRunnable;

import scheduling.RetryLaterAction;

import app.gson.GsonConfig;
import app.gson.PreferencesHolder;

import tracking.TrackResponseEvent;
import tracking.TrackStartEvent;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

import kotlinx.coroutines.BuildersKt;

/**
 * Proxy object for calls with retry
 */
public class ApiCall implements Callback {
    /**
     * The wrapped call; its cache.reauthOnUnauthorized decides whether a token 401 triggers
     * re-auth.
     */
    public final MockCall request;
    /**
     * Fixed at construction: true only if config.trackingKey was non-null then.
     */
    public final boolean loggingEnabled;
    /**
     * Set to true by onFinished on a successful response; onResponse reads its earlier value to
     * tell whether cached data was already delivered.
     */
    public boolean bodyReceived = false;
    /**
     * When true, onFailure delivers a failure at once instead of parking it in pendingRetry.
     */
    public boolean paused = false;
    /**
     * Holds the deferred failure task; a later failure overwrites an earlier one.
     */
    public Function0 pendingRetry = null;

    /**
     * elapsedRealtime() at startCall, for non-mocked, non-cache-only calls.
     */
    public Long startTime = 0L;

    /**
     * Key for this method plus its arguments, handed to RetryRunnable.
     */
    public final int methodHash;

    /**
     * Source of the jitter used by retryLater.
     */
    public Random random = new Random();
    public final MethodInvocation invocation;
    public final ServiceMethod methodInfo;
    public final ApiCache config;

    public final Callback delegate;

    public ApiCall(ApiCache config, final Callback delegate, final MockCall request, final MethodInvocation invocation) {
        this.config = config;
        this.delegate = delegate;
        this.request = request;
        this.invocation = invocation;
        methodInfo = ServiceMethod.fromMethod((Method)invocation.method);
        loggingEnabled = config.trackingKey != null;

        // Hash folds non-null args in order: for args (a, null, b) it is ((m*31)+a)*31+b, with int
        // overflow wrapping. Null args are skipped, so (x, null) and (null, x) hash the same.
        Method pMethod = (Method) invocation.method;
        Object[] pMethodArgs = (Object[]) invocation.args;
        int result = pMethod.hashCode();
        if(pMethodArgs != null) {
            for (int i = 0; i < pMethodArgs.length; i++) {
                if(pMethodArgs[i] != null) result = result * 31 + pMethodArgs[i].hashCode();
            }
        }
        methodHash = result;

        new Date();
    }

    public void onFinished(Call call, Response response, Throwable t) {
        long tEnd = SystemClock.elapsedRealtime();
        long tDelta = tEnd - startTime;

        String endpointPath = methodInfo.path;
        String url = call.request().url().uri().toString();
        Log.d("API4", "finish " + endpointPath);
        if (!endpointPath.isEmpty()) {
            if (url.contains(".com/v2")) {
            }
        }
        // Success branch: marks a body as received and, for cacheable calls, stores the etag and
        // response through EtagCacheRunnable on the configurator.
        if (response != null && response.isSuccessful()) {
            boolean isGetOrPoco = config.cacheEnabled && !config.isCacheOnly() && (methodInfo.isGet() || methodInfo.returnType == AggregateResponse.class);

            // Set on any successful response, even when no etag is stored, and later read by onResponse()
            // to decide whether the response task runs.
            bodyReceived = true;

            String etag = response.raw().headers().get("etag");

            if (isGetOrPoco) {
                EtagCacheRunnable etagCacheRunnable = new EtagCacheRunnable(this, response);
                PreferencesHolder.configurator.execute(etagCacheRunnable);
            }
        }
        else if(t != null) {
            // Network-level failures are neither reported nor logged: unknown host, an IOException
            // whose message is "Canceled" (any case), socket timeouts and socket errors. Every
            // other throwable is reported and logged.
            if (!(t instanceof UnknownHostException)
                    && !(t instanceof IOException && "Canceled".equalsIgnoreCase(t.getMessage()))
                    && !(t instanceof SocketTimeoutException)
                    && !(t instanceof SocketException)) {
                CrashHandlingKt.reportThrowable(t);
                PreferencesHolder.configurator.getLogger().logError(t);
            }
        }
        // Reached on success, failure and non-successful responses alike.
        trackResponse(url);
    }

    public final void trackResponse(String url) {
        if (loggingEnabled) {
            int timeSpentInMils = 0;
            EventBusHolder.INSTANCE.getBus().post(
                    new TrackResponseEvent((Method)this.invocation.method, timeSpentInMils, config.trackingLabel, config.trackingKey != null ? url : null));
        }
    }

    @Override
    public void onResponse(Call retrofitCall, Response response) {
        String endpoint = response.raw().request().url().toString();

        // The error body is read once here because an OkHttp body stream can be consumed only
        // once. The text is then passed to MockTask instead of being read again.
        String errorBody = "";
        try {
            errorBody = !response.isSuccessful() && response.errorBody() != null ? response.errorBody().string() : "";
        } catch (IOException e) {
            CrashHandlingKt.reportThrowable(e);
        }

        ResponseObserver responseObserver = ApiObservers.responseObserver;
        if (responseObserver != null) {
            responseObserver.onResponse(response);
        }
        Log.d("API4", "response " + endpoint);
        if (endpoint.contains(Api4Client.oauthTokenUrl)) {
            Log.d("API4", "auth call");
        }

        boolean isRequest401Url = false;
        // The token check is skipped for the token endpoint itself and whenever the base URL
        // contains "staging". It also applies only to base-URL endpoints outside "/v2/".
        if (!endpoint.contains(Api4Client.oauthTokenUrl) && !ApiUrls.getBaseUrl().contains("staging")) {
            String tokenBaseUrl = ApiUrls.getBaseUrl();
            if (endpoint.contains(tokenBaseUrl) && !endpoint.contains("/v2/")) {
                boolean isStatus401 = response.raw().code() == 401;
                boolean errorResponseIs401 = isStatus401;
                if (isStatus401) {
                    // A 401 only counts when the error body carries error code 10102;
                    // if the body cannot be read the 401 status alone decides
                    try {
                        String rawResponse = errorBody;
                        // Gson returns null for an empty body, so an empty 401 leaves
                        // hasTokenError false and is not treated as a token error. Example: errors
                        // [{code 10102}] gives true; [{code 10101}] gives false.
                        BaseResponse baseResponse = (BaseResponse)GsonConfig.getGson().fromJson(rawResponse, BaseResponse.class);
                        boolean hasTokenError = false;
                        if (baseResponse != null) {
                            for (Object error : baseResponse.errors) {
                                if (((ErrorApi) error).getCode() == 10102) {
                                    hasTokenError = true;
                                    break;
                                }
                            }
                        }
                        errorResponseIs401 = hasTokenError;
                    } catch (Exception e) {
                        CrashHandlingKt.reportThrowable(e);
                    }
                }
                // Both the token error and the request's reauthOnUnauthorized flag are required.
                isRequest401Url = errorResponseIs401 && this.request.cache.reauthOnUnauthorized;
            }
        }

        // The re-auth path bypasses onFinished, so this response gets no etag caching and no
        // response tracking.
        if (isRequest401Url) {
            ResponseAuthMatcher responseAuthMatcher = new ResponseAuthMatcher(this.delegate, this.request, retrofitCall, response);
            AuthenticationManager authenticationManager = Api4Client.Companion.getAuthConfig();
            new ReportApiCallFailAuthCoroutine(authenticationManager, responseAuthMatcher).start();
        } else {
            // Captured before onFinished, because onFinished sets bodyReceived to true on any
            // success.
            boolean bodyReceivedBefore = this.bodyReceived;
            onFinished(retrofitCall, response, null);
            String url = endpoint;
            // When cached data was already served, the network response
            // is dropped so the delegate is not notified twice.
            boolean shouldProcessResponse = this.config.cacheEnabled && this.config.skipNetworkIfCached && bodyReceivedBefore && !this.config.isCacheOnly();
            if (!shouldProcessResponse) {
                MockTask task = new MockTask(this, retrofitCall, response, errorBody);

                try {
                    task.invoke();
                } catch (Exception e) {
                    // A failure inside the task is logged with its endpoint and error body, then
                    // reported, so the callback's exception never reaches Retrofit.
                    if(errorBody == null) errorBody = "<null>";
                    PreferencesHolder.configurator.getLogger().logKey("endpoint " + url);
                    PreferencesHolder.configurator.getLogger().logWarning("endpoint", url);
                    PreferencesHolder.configurator.getLogger().logKey("api_body " + errorBody);
                    PreferencesHolder.configurator.getLogger().logWarning("api_body", errorBody);
                    CrashHandlingKt.reportCrash(e, null, null, 3);
                }
            }
        }

    }

    /**
     * Failure-side callback; cacheable calls that are not paused (their cache lookup still runs)
     * keep the failure task in pendingRetry, which the lookup runs, instead of delivering it now.
     */
    @Override
    public void onFailure(Call call, Throwable t) {
        String url = call.request().url().uri().toString();
        Log.d("API4", "finish " + url);
        CallFailureTask task = new CallFailureTask(this, call, t);

        // Same cacheable test as in startCall.
        boolean isGetOrPoco = this.config.cacheEnabled && !this.config.isCacheOnly() && (this.methodInfo.isGet() || this.methodInfo.returnType == AggregateResponse.class);
        boolean saveForRetry = isGetOrPoco && !this.paused;
        if (saveForRetry) {
            this.pendingRetry = task;
        } else {
            task.invoke();
        }
    }

    public final void retryLater() {
        // Delay is uniform in [500, 1500) ms: nextDouble 0.25 gives 250 + 500 = 750 ms before
        // RetryLaterAction runs off the calling thread.
        long retryInMs = (long)(this.random.nextDouble() * 1000.0) + 500L;
        RetryLaterAction retryLaterAction = new RetryLaterAction(this);
        ThreadUtilsKt.runAsync(null, new DelayedBlockRunnable(retryInMs, retryLaterAction, null), 1);
    }

    public void startCall(boolean isRetry) {
        LoggerUtils.e("API4", "start " + (Method) request.extras.method);

        // Timing is recorded only for real network calls, neither mocked nor cache-only.
        if (!request.mocked && !config.isCacheOnly()) {
            config.startTimestamp = new Date().getTime();
            startTime = SystemClock.elapsedRealtime();

            String url = request.request().method();
            String path = request.request().url().uri().getPath();
            java.util.Objects.requireNonNull(url);
            java.util.Objects.requireNonNull(path);
        }

        if (loggingEnabled && !request.mocked) {
            EventBusHolder.INSTANCE.getBus().post(
                    new TrackStartEvent((Method)invocation.method, config.trackingKey, request.request().url().uri().toString(), config.trackingExtras, 0, config.trackingLabel));
        }

        // The cache lookup runs only on the first attempt. It is scheduled with zero delay on a
        // background thread and carries a CallUrlTask for the network side.
        boolean isGetOrPoco = !isRetry && config.cacheEnabled && !config.isCacheOnly() && (methodInfo.isGet() || methodInfo.returnType == AggregateResponse.class);
        if (isGetOrPoco) {
            RetryRunnable retryRunnable = new RetryRunnable(this, methodHash, methodInfo, config, delegate, new CallUrlTask(this));
            ThreadUtilsKt.runAsync(null, new DelayedBlockRunnable(0L, retryRunnable, null), 1);
        }

    }

    public static class ApiException2 extends Exception {
        public ApiException2(String msg) {
            super(msg);
        }
    }
}
