/*
 * Carries the outcome of one API call: a parsed response or an error, plus the raw OkHttp response
 * and a flag saying whether the data came from cache. fromResponse and fromError build the two
 * kinds, and isSuccess requires no error and a non-null response. getErrorMessage turns whichever
 * is present into user-facing text by checking the error type first and the response type
 * otherwise, falling back to the raw body or a connection message. getErrorCode, isClientError and
 * isUnauthorized read status codes from the error or the raw response.
 */
package com.rensavan.android.lib.api4.response;

import app.api.ErrorResponse;

import aggregate.ApiResponseException;

import com.rensavan.android.lib.core.util.CrashHandlingKt;
import com.rensavan.android.lib.core.util.ValueHolder;

import okhttp3.Response;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import android.text.TextUtils;

public class BaseResult<T> implements Cloneable {

    public Exception error;

    public List<Exception> allError;

    public T response;

    public Response rawResponse;

    /**
     * The holder's null value means unknown, and isFromCache reads it as false. clone gives each
     * copy its own holder, so setting the flag on one copy leaves the other unchanged.
     */
    public ValueHolder<Boolean> fromCache = new ValueHolder<>(null);

    private int page = 0;

    private String identifier = "";

    public String id = "";

    public static final String NETWORK_KIND = "NETWORK";

    public static final String NO_INTERNET = "Tidak ada koneksi internet";

    public static final String CONNECTION_PROBLEM = "Koneksi ke server terganggu";

    public static final String GSON_PROBLEM = "Terjadi kesalahan saat memuat data";

    public static final String FORBIDDEN = "Kamu harus login untuk mengakses halaman ini";

    public BaseResult() {
    }

    @Override
    public BaseResult<T> clone() {
        BaseResult baseResult;
        if (!isSuccess()) {
            baseResult = fromError(error);
        } else {
            baseResult = fromResponse(response);
        }
        try {
            // super.clone copies every field shallowly, so response, error and rawResponse stay
            // shared with the original.
            baseResult = (BaseResult) super.clone();
            baseResult.fromCache = new ValueHolder<>(fromCache.value);
        } catch (CloneNotSupportedException e) {
            baseResult.fromCache = new ValueHolder<>(null);
        }
        return baseResult;
    }

    /**
     * ErrorApiException yields the API's own code and ApiResponseException its HTTP status; any
     * other error, or no error, gives 0.
     */
    public int getErrorCode() {
        if (error != null) {
            if (error instanceof ErrorApiException) {
                return ((ErrorApiException) error).getErrorApi().getCode();
            } else if (error instanceof ApiResponseException) {
                return ((ApiResponseException) error).httpStatus;
            }
            return 0;
        } else {
            return 0;
        }
    }

    /** The message under the name the payment handlers read: getErrorMessage. */
    public String getMessage() {
        return getErrorMessage();
    }

    public String getErrorMessage() {
        // This default is returned when the raw body is missing or cannot be read.
        String value = CONNECTION_PROBLEM;
        if (error == null) {
            // Without an error, the text comes from the response. BaseResponse gives its message,
            // ErrorResponse the literal "null", and OAuthResponse its errorDescription or an empty
            // string; any other response type gives the raw body text.
            if (response instanceof BaseResponse) {
                return ((BaseResponse) response).message;
            } else if (response instanceof ErrorResponse) {
                return "null";
            } else if (response instanceof OAuthResponse) {
                if (!TextUtils.isEmpty(((OAuthResponse) response).errorDescription)) {
                    return ((OAuthResponse) response).errorDescription;
                } else {
                    return "";
                }
            } else {
                if (rawResponse != null) {
                    try {
                        // string() reads the whole OkHttp body; a read failure is reported and the
                        // connection message is returned instead.
                        value = rawResponse.body().string();
                    } catch (Exception e) {
                        CrashHandlingKt.reportThrowable(e);
                    }
                }
                return value;
            }
        } else {
            // For example, an ApiResponseException with status 403 gives FORBIDDEN. With status
            // 500 and the message "JsonSyntaxException ...", the lowercased text contains
            // "exception", so GSON_PROBLEM is returned.
            if (error instanceof ApiResponseException) {
                if (((ApiResponseException) error).httpStatus == 403) {
                    return FORBIDDEN;
                } else if (error.getMessage().toLowerCase().contains("gson") ||
                        error.getMessage().toLowerCase().contains("exception")) {
                    return GSON_PROBLEM;
                } else {
                    return error.getMessage();
                }
            } else if (error instanceof ErrorApiException) {
                return ((ErrorApiException) error).getErrorApi().getMessage();
            } else if (error instanceof ConnectException || error.getCause() instanceof SocketTimeoutException) {
                return CONNECTION_PROBLEM;
            } else if (error instanceof UnknownHostException) {
                return NO_INTERNET;
            } else {
                // Other errors fall back to an OAuth error description, then the raw body, then
                // CONNECTION_PROBLEM.
                if (response instanceof OAuthResponse && !TextUtils.isEmpty(((OAuthResponse) response).errorDescription)) {
                    return ((OAuthResponse) response).errorDescription;
                } else {
                    if (rawResponse != null) {
                        try {
                            value = rawResponse.body().string();
                        } catch (Exception e) {
                            CrashHandlingKt.reportThrowable(e);
                        }
                    }
                    return value;
                }
            }
        }
    }

    public boolean isFromCache() {
        if (fromCache.value == null) {
            return false;
        }
        return fromCache.value;
    }

    public boolean isClientError() {
        // True for HTTP codes 400 to 499 only: 404 gives true, 500 gives false, and no raw
        // response gives false.
        return this.rawResponse != null && this.rawResponse.code() >= 400 && this.rawResponse.code() < 500;
    }

    public boolean isSuccess() {
        // An error always makes the result a failure, even when a response is also set.
        return error == null && response != null;
    }

    public boolean isUnauthorized() {
        return rawResponse != null && rawResponse.code() == 401;
    }

    @Override
    public String toString() {
        String url;
        try {
            // A missing rawResponse or request throws here; the catch labels the URL "empty" so
            // toString still returns.
            url = rawResponse.request().url().uri().toString();
        } catch (Exception e) {
            e.printStackTrace();
            url = "empty";
        }
        return isSuccess() ? "BaseResult{ Success!, response=" + response + ", url =" + url + ", fromCache=" + fromCache + '}' :
                "BaseResult{ Fail!, url =" + url + ", error=" + error
                        + ", errorMessage=" + (error != null ? error.getMessage() : null) + ", allError=" + allError + '}';
    }

    public static <R> BaseResult<R> fromError(Throwable error) {
        // Throwables that are not Exceptions, such as an Error, are wrapped so they fit the
        // Exception-typed field.
        Exception e = error instanceof Exception ? (Exception) error : new Exception(error);
        BaseResult<R> result = new BaseResult<>();
        result.error = e;
        return result;
    }

    public static <R> BaseResult<R> fromResponse(R response) {
        BaseResult<R> result = new BaseResult<>();
        result.response = response;
        return result;
    }
}
