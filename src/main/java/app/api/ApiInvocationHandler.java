/*
 * Proxy handler that delegates each interface call to another InvocationHandler and wraps the
 * resulting Retrofit Call in a MockCall. For an AggregatePacketBuilder result, the builder's call
 * is wrapped and attached to the builder. Otherwise the MockCall is returned, and it is enqueued
 * at once when config carries a BaseResult. enqueue fills that shared BaseResult from the response
 * or failure: raw response, body, errors and a fromCache flag. It then sends a clone to the
 * callback, or to the event bus when no callback is given.
 */
package app.api;

import aggregate.AggregatePacketBuilder;
import aggregate.Api4Client;
import aggregate.ApiResponseException;

import com.rensavan.android.lib.api4.response.BaseResponse;
import com.rensavan.android.lib.api4.response.BaseResult;
import com.rensavan.android.lib.api4.response.ErrorApiException;
import com.rensavan.android.lib.api4.response.FailableResponse;
import com.rensavan.android.lib.api4.response.OAuthResponse;

import com.rensavan.android.lib.core.util.CrashHandlingKt;

import common.EventBusHolder;
import app.eventbus.LoggerUtils;

import invocation.MethodInvocation;

import network.ConnectivityEvent;

import app.gson.GsonConfig;
import app.gson.Logger;
import app.gson.PreferencesHolder;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.net.UnknownHostException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ApiInvocationHandler implements InvocationHandler {
    public final ApiCache config;
    public final InvocationHandler handler;

    public ApiInvocationHandler(final ApiCache config, final InvocationHandler handler) {
        this.config = config;
        this.handler = handler;
    }

    @Override
    public Object invoke(final Object proxy, final Method method, final Object[] args) throws Throwable {
        // The delegate's result must be an AggregatePacketBuilder or a Call; any other type fails
        // the Call cast below.
        final Object result = handler.invoke(proxy, method, args);
        if (result instanceof AggregatePacketBuilder) {
            AggregatePacketBuilder builder = (AggregatePacketBuilder) result;

            MockCall mockCall = new MockCall(config, builder.call, new MethodInvocation(proxy, method, args));
            ((AggregatePacketBuilder) result).apiCall = mockCall;
            return result;
        }
        else {
            MockCall mockCall = new MockCall(config, (Call) result, new MethodInvocation(proxy, method, args));

            if (config.result != null) {
                enqueue(mockCall, config.result, null);
            }

            return mockCall;
        }
    }

    /**
     * The same BaseResult instance is overwritten on every callback. A clone is dispatched each
     * time so that receivers keep a stable snapshot.
     */
    public static void enqueue(final MockCall mockCall, final BaseResult result, final kotlin.jvm.functions.Function1<Object, kotlin.Unit> callback) {
        LoggerUtils.e("API4", "enqueue " + (Method) mockCall.extras.method);

        mockCall.enqueue(new BodyCallback() {
            @Override
            public void onResponse(Call call, Response response) {
                LoggerUtils.e("API4", "onResponse " + (Method) mockCall.extras.method);

                String errorBody = "";
                try {
                    // Successful responses normally have no error body, giving "". If reading
                    // fails, the failure is reported and the body stays "".
                    errorBody = response.errorBody() != null ? response.errorBody().string() : "";
                } catch (Exception e) {
                    CrashHandlingKt.reportMessage(e.getMessage() + ", api url = " + call.request().url(), "response_unreadable_error_body");
                }
                // Network responses pass through here; cached data arrives directly at
                // onResponseBody with a null call.
                onResponseBody(call, response, errorBody);

            }

            @Override
            public void onFailure(final Call call, final Throwable t) {
                LoggerUtils.e("API4", "onFailure " + (Method) mockCall.extras.method);
                Exception ee = (Exception) t;
                result.error = ee;
                // true only when the failure came without a call, that is, from cache.
                result.fromCache.value = call == null;
                BaseResult b = result.clone();
                if (callback == null) {
                    EventBusHolder.INSTANCE.getBus().post(b);
                } else {
                    callback.invoke(b);
                }
                // An unknown host posts an offline ConnectivityEvent. An HTTP 403 logs the URL and
                // request headers for diagnosis.
                if (ee instanceof UnknownHostException) {
                    EventBusHolder.INSTANCE.getBus().post(new ConnectivityEvent(false));
                } else if (ee instanceof retrofit2.HttpException && ((retrofit2.HttpException) ee).code() == 403) {
                    String url = call.request().url().toString();
                    // Credential header values are masked before they reach the crash logs
                    String headers = call.request().headers().toString()
                            .replaceAll("(?im)^(authorization|proxy-authorization|cookie):.*$", "$1: <redacted>");
                    PreferencesHolder.configurator.getLogger().logWarning("403-URL", url);
                    PreferencesHolder.configurator.getLogger().logWarning("403-Headers",headers);
                    PreferencesHolder.configurator.getLogger().logError(new RuntimeException(String.format("Culprit URL for 403 error: %s\nHeaders: %s", url, headers)));
                    PreferencesHolder.configurator.getLogger().logWarning("401-URL", "");
                    PreferencesHolder.configurator.getLogger().logWarning("401-Headers","");
                }
            }

            @Override
            public void onResponseBody(final Call call, final Response response, String responseBodyJson) {
                LoggerUtils.e("API4", "response " + (Method) mockCall.extras.method);
                if(call != null) {
                    //	call is null when data is from cache
                    String requestId = response.raw().headers().get("X-Request-Id");
                    String message = call.request().url() + " " + response.raw().code() + "|| X-Request-Id = " + requestId;
                }

                result.rawResponse = response.raw();
                result.error = null;
                Object baseResponse = response.body();
                result.response = baseResponse;
                result.fromCache.value = call == null;

                // A FailableResponse body supplies its own error list; the first entry becomes
                // error, and an empty list leaves error null.
                if (baseResponse instanceof FailableResponse) {
                    FailableResponse failableResponse = (FailableResponse) baseResponse;
                    List<ErrorApiException> errors = failableResponse.getErrors();
                    result.allError = (List<Exception>) (List) errors;
                    result.error = kotlin.collections.CollectionsKt.firstOrNull(errors);
                }

                // Only non-successful responses without an error so far are parsed. The body is
                // tried as a BaseResponse first, then as an OAuthResponse.
                if (result.error == null && !response.isSuccessful()) {
                    try {
                        // A blank body skips parsing and goes straight to the fallback below.
                        if (!kotlin.text.StringsKt.isBlank(responseBodyJson)) {
                            BaseResponse br = (BaseResponse) GsonConfig.getGson().fromJson(responseBodyJson, BaseResponse.class);
                            if (br != null) {
                                List errors = br.getErrors();
                                result.allError = errors;
                                result.error = (Exception) kotlin.collections.CollectionsKt.firstOrNull(errors);
                            }
                            // An OAuth error body has no errors list: its error_description is the
                            // error (OAuthResponse.getErrors), as for a token answer that carries one.
                            if (result.error == null) {
                                List errors = GsonConfig.getGson().fromJson(responseBodyJson, OAuthResponse.class).getErrors();
                                result.allError = errors;
                                result.error = (Exception) kotlin.collections.CollectionsKt.firstOrNull(errors);
                            }
                        }
                    } catch (retrofit2.HttpException e) {
                        CrashHandlingKt.reportThrowableWithSource(e, "HttpException on read errorBody ");
                    } catch (Exception ignored) {
                    }

                    // Fallback: logs method, URL, code, body and message as keys, then wraps the
                    // response in an ApiResponseException.
                    if (result.error == null) {
                        Logger logger = PreferencesHolder.configurator.getLogger();
                        try {
                            String api_url = "Endpoint = " + call.request().method() + "=" + call.request().url().toString();
                            logger.logKey(api_url);

                            String api_code = "Code = " + response.raw().code();
                            logger.logKey(api_code);

                            String api_body = "ErrorBody = " + responseBodyJson;
                            logger.logKey(api_body);

                            String api_msg = "Message = " + response.raw().message();
                            logger.logKey(api_msg);

                            ApiResponseException finalError = new ApiResponseException(response);
                            result.error = finalError;

                            // A 304 is not a success for isSuccessful (range 200 to 299), so it
                            // lands here. Both HTTP client caches are then cleared and the error
                            // logged.
                            if (response.raw().code() == 304) {
                                try {
                                    Api4Client.currentOkHttpClient().cache().evictAll();
                                    ApiClient.getHttpClient().cache().evictAll();
                                } catch (IOException e) {
                                    CrashHandlingKt.reportThrowableWithSource(e, "Api handle for clear cache because of 304");
                                }

                                PreferencesHolder.configurator.getLogger().logError(result.error);
                            }

                        } catch (Exception e) {
                            result.error = e;
                            logger.logKey("ApiResponseError crash because = " + e.getMessage());
                            CrashHandlingKt.reportThrowable(e);
                        }

                    }
                }

                BaseResult b = result.clone();
                if (callback == null) {
                    EventBusHolder.INSTANCE.getBus().post(b);
                } else {
                    callback.invoke(b);
                }
            }
        });
    }
}
