/*
 * Turns a login BaseResult into a MetaInfo and reports it through onOtpDone(metaInfo, false). A
 * success carries the OAuthResponse and its otp key. An API error carries the error code, message,
 * error data and any otp_key found in that data. Any other exception carries only its message. In
 * every case the requestOtp value is copied from the stored arguments.
 */
package remote.auth;

import com.rensavan.android.lib.api4.response.ApiException;
import com.rensavan.android.lib.api4.response.BaseResult;
import com.rensavan.android.lib.api4.response.ErrorApiException;
import com.rensavan.android.lib.api4.response.OAuthResponse;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import app.otp.MetaInfo;
import app.otp.OtpTypeArguments;
import request.OtpCallback;
import kotlin.text.StringsKt;

import kotlin.Unit;

public final class LoginRequestExecuteWithCallback extends Lambda implements Function1 {

    public final OtpTypeArguments args;
    public final OtpCallback callback;

    public LoginRequestExecuteWithCallback(OtpTypeArguments otpTypeArguments, OtpCallback otpCallback) {
        super(1);
        this.args = otpTypeArguments;
        this.callback = otpCallback;
    }

    @Override
    public Object invoke(Object obj) {
        BaseResult result = (BaseResult) obj;
        Intrinsics.checkNotNullParameter(result, "it");
        MetaInfo metaInfo;
        if (result.isSuccess()) {
            Object response = result.response;
            // Assumes a successful result holds an OAuthResponse; any other type throws
            // ClassCastException here.
            String otpKey = ((OAuthResponse) response).otpKey;
            // Success passes true with an empty message and code 0.
            metaInfo = new MetaInfo(true, "", this.args.requestOtp, otpKey, 0, response, null);
        } else {
            Exception error = result.error;
            if (error instanceof ApiException) {
                String otpKey = "";
                JsonObject errorData;
                int code;
                String message;
                if (error instanceof ErrorApiException) {
                    ErrorApiException errorApiException = (ErrorApiException) error;
                    code = errorApiException.getError().getCode();
                    message = errorApiException.getError().getMessage();
                    // The error data may carry an otp_key for the next attempt.
                    JsonObject data = errorApiException.getErrorData();
                    // otpKey stays "" unless the data has an otp_key entry whose string value is
                    // non-null.
                    if (data != null && data.has("otp_key")) {
                        JsonObject otpData = errorApiException.getErrorData();
                        if (otpData != null) {
                            JsonElement element = otpData.get("otp_key");
                            if (element != null) {
                                String value = element.getAsString();
                                if (value != null) {
                                    otpKey = value;
                                }
                            }
                        }
                    }
                    errorData = errorApiException.getErrorData();
                } else {
                    // An ApiException that is not an ErrorApiException has no details, so code 0,
                    // an empty message and null data are sent.
                    errorData = null;
                    message = "";
                    otpKey = "";
                    code = 0;
                }
                // True only when a non-blank key was found. {"otp_key":"k1"} gives true, while "
                // " or missing data gives false.
                boolean hasOtpKey = !StringsKt.isBlank(otpKey);
                metaInfo = new MetaInfo(hasOtpKey, message, this.args.requestOtp, otpKey, code, null, errorData);
            } else {
                // Failures that are not an ApiException pass false and the exception's message,
                // which can be null.
                metaInfo = new MetaInfo(false, error.getMessage(), this.args.requestOtp, "", 0, null, null);
            }
        }
        this.callback.onOtpDone(metaInfo, false);
        return Unit.INSTANCE;
    }

}
