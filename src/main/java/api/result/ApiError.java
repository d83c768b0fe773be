/*
 * Summarises a failed API result so it can be stored and compared. The constructor copies the
 * error message and exception, takes the HTTP status from the raw response, keeps the first error
 * entry of the response body, and sorts the failure into a type code. equals, hashCode and
 * toString cover all five fields, so two summaries match only when every field matches. The
 * no-argument constructor leaves every field null and type at 0.
 */
package api.result;

import aggregate.ApiResponseException;

import com.rensavan.android.lib.api4.response.BaseResponse;
import com.rensavan.android.lib.api4.response.BaseResult;
import com.rensavan.android.lib.api4.response.ErrorApi;

import kotlin.collections.CollectionsKt;

import okhttp3.Response;

import java.io.Serializable;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ApiError implements Serializable {
    public String message;
    public Exception exception;
    public Integer code;
    public ErrorApi aggregateErrorApi;
    public int type;

    public ApiError() {
        message = null;
        exception = null;
        code = null;
        aggregateErrorApi = null;
        type = 0;
    }

    public ApiError(BaseResult<?> result) {
        String errorMessage = result.getErrorMessage();
        Exception error = result.error;
        Response rawResponse = result.rawResponse;
        ErrorApi firstError = null;
        // code stays null when the result carries no raw response.
        Integer httpCode = rawResponse == null ? null : Integer.valueOf(rawResponse.code());
        Object response = result.response;
        BaseResponse baseResponse;
        // Only a BaseResponse body with a non-empty errors list yields an ErrorApi; any other
        // body, or a null or empty list, leaves aggregateErrorApi null.
        if (response instanceof BaseResponse) {
            baseResponse = (BaseResponse) response;
        } else {
            baseResponse = null;
        }
        if (baseResponse != null) {
            List errors = baseResponse.errors;
            if (errors != null) {
                firstError = (ErrorApi) CollectionsKt.firstOrNull(errors);
            }
        }
        Throwable cause = result.error;
        // An ApiResponseException is unwrapped one level, so the connection checks below see the
        // exception it wraps; a timeout wrapped this way still gives type -1.
        if (cause instanceof ApiResponseException) {
            cause = result.error.getCause();
        }
        // 0 = general error, -1 = connection problem, -2 = HTTP 5xx server error
        int errorType = 0;
        // Connection failures win: a timeout stays -1 even when a 5xx raw response is also
        // present.
        if (cause instanceof SocketTimeoutException || cause instanceof UnknownHostException) {
            errorType = -1;
        } else {
            Response serverResponse = result.rawResponse;
            // The range runs from 500 to 599 inclusive, so 503 gives -2 while 404 or 600 stay 0.
            if (serverResponse != null && serverResponse.code() >= 500 && serverResponse.code() < 600) {
                errorType = -2;
            }
        }
        message = errorMessage;
        exception = error;
        code = httpCode;
        aggregateErrorApi = firstError;
        type = errorType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ApiError)) {
            return false;
        }
        ApiError other = (ApiError) o;
        if (!Intrinsics.areEqual(message, other.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(exception, other.exception)) {
            return false;
        }
        if (!Intrinsics.areEqual(code, other.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(aggregateErrorApi, other.aggregateErrorApi)) {
            return false;
        }
        return type == other.type;
    }

    @Override
    public int hashCode() {
        // Each field's hash is added, null counting as 0, and the running sum is multiplied by 31;
        // type is added last without a multiplier.
        int result = (message == null ? 0 : message.hashCode()) * 31;
        result = (result + (exception == null ? 0 : exception.hashCode())) * 31;
        result = (result + (code == null ? 0 : code.hashCode())) * 31;
        return (result + (aggregateErrorApi == null ? 0 : aggregateErrorApi.hashCode())) * 31 + type;
    }

    @Override
    public String toString() {
        return "ApiError(message=" + message + ", exception=" + exception + ", code=" + code
                + ", aggregateErrorApi=" + aggregateErrorApi + ", type=" + type + ")";
    }
}
