/*
 * Builds an ApiException from a failed Retrofit response or from an error cause, derives an HTTP
 * status for it, and logs it at once. Every constructor ends in report(). Creating the exception
 * therefore needs PreferencesHolder.configurator to be set; otherwise it throws
 * UninitializedPropertyAccessException instead.
 */
package aggregate;

import com.rensavan.android.lib.api4.response.ApiException;
import com.rensavan.android.lib.api4.response.ErrorApiException;
import com.rensavan.android.lib.core.util.CrashHandlingKt;
import app.gson.Logger;
import app.gson.PreferencesConfig;
import app.gson.PreferencesHolder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

public class ApiResponseException extends ApiException {
	public final Response<?> call;
	public int httpStatus;
	
	public ApiResponseException(Response<?> call) {
		// The raw response's status message becomes the exception message, with "HTTP status
		// unknown" when it is null.
		super(call.raw().message() == null ? "HTTP status unknown" : call.raw().message());
		this.call = call;
		httpStatus = call.raw().code();
		report();
	}
	
	public ApiResponseException(String error, Response<?> call) {
		super(error);
		this.call = call;
		// A null response is accepted here and gives status 0.
		httpStatus = call == null ? 0 : call.raw().code();
		report();
	}
	
	public ApiResponseException(String message, Throwable cause, Response<?> call) {
		super(message, cause);
		// This form never keeps the response, so report logs "null" as the body.
		this.call = null;
		
		Integer statusCode = null;
		// The status comes only from the "http_status" member of an ErrorApiException's error
		// JSON; any other cause, a missing member or a read failure leaves 0.
		if (cause instanceof ErrorApiException) {
			try {
				JsonObject errorResponse = ((ErrorApiException) cause).getErrorJson();
				if (errorResponse != null) {
					JsonElement status = errorResponse.get("http_status");
					statusCode = status != null ? status.getAsInt() : null;
				}
			} catch (Exception e) {
				CrashHandlingKt.reportCrash(e, null, null, 3);
			}
		}
		
		httpStatus = statusCode != null ? statusCode : 0;
		report();
	}
	
	/**
	 * Logs a marker, the status, the response body and the message as warnings, then logs a new
	 * ApiException with the same message as an error.
	 */
	public final void report() {
		PreferencesConfig configurator = PreferencesHolder.configurator;
		if (configurator == null) {
			Intrinsics.throwUninitializedPropertyAccessException("configurator");
			throw null;
		}
		Logger logger = configurator.getLogger();
		logger.logWarning("api_response_error", "Api Response Error");
		logger.logWarning("api_response_error_code", String.valueOf(httpStatus));
		logger.logWarning("api_response_error_body", String.valueOf(call != null ? call.body() : null));
		String message = getMessage();
		logger.logWarning("api_response_error_message", message != null ? message : "");
		logger.logError(new ApiException(getMessage()));
  }
}
