/*
 * Describes requests that may need an OTP and turns their BaseResult into the MetaInfo that OTP
 * screens read. Implementors supply execute, and DefaultImpls lets Java implementors reuse the
 * callback form, which runs execute and converts its result through toMetaInfo.
 */
package request;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.rensavan.android.lib.api4.response.BaseResponse;
import com.rensavan.android.lib.api4.response.BaseResult;
import com.rensavan.android.lib.api4.response.ErrorApiException;

import app.otp.MetaInfo;
import app.otp.OtpTypeArguments;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A server request that may ask for an OTP step (login, registration, password reset, DANA):
 * execute sends it with the OTP arguments; executeWithCallback reports its outcome to an
 * OtpCallback as MetaInfo. DefaultImpls holds the shared form that most requests use.
 */
public interface OtpRequest {

    <T> void execute(OtpTypeArguments args, Function1<? super BaseResult<T>, Unit> onResult);

    void executeWithCallback(OtpTypeArguments args, OtpCallback callback);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /**
         * A success is primary, its payload the envelope's data; an API error is primary when its
         * meta carries a non-blank otp_key, which then becomes the description (the key for the
         * next attempt). A resend (requestOtp) is reported as secondary.
         */
        public static void executeWithCallback(OtpRequest request, OtpTypeArguments args, OtpCallback callback) {
            // The payload type is unknown here, so the request runs with T bound to Object.
            request.<Object>execute(args, result -> {
                // resend comes from args.requestOtp, and primary is passed as false on every
                // outcome.
                callback.onOtpDone(toMetaInfo(result, args.requestOtp), false);
                return Unit.INSTANCE;
            });
        }

        public static MetaInfo toMetaInfo(BaseResult<?> result, boolean resend) {
            if (result.isSuccess()) {
                // A BaseResponse envelope is unwrapped to its data; any other response becomes the
                // payload unchanged.
                Object payload = result.response instanceof BaseResponse ? ((BaseResponse<?>) result.response).data : result.response;
                return new MetaInfo(true, "", resend, null, 0, payload, null);
            }
            Exception error = result.error;
            if (error instanceof ErrorApiException) {
                ErrorApiException apiError = (ErrorApiException) error;
                JsonObject meta = apiError.getMeta();
                JsonElement key = meta != null ? meta.get("otp_key") : null;
                // Absent meta, an absent key and JSON null all give "", so the flag below is false
                // and the error reads as a plain failure.
                String otpKey = key != null && !key.isJsonNull() ? key.getAsString() : "";
                // The flag needs a non-blank key: "abc" sets it, but "  " does not, since trim
                // leaves it empty; the API message, key, code and raw meta are carried along
                // either way.
                return new MetaInfo(!otpKey.trim().isEmpty(), apiError.getErrorApi().getMessage(), resend, otpKey,
                        apiError.getErrorApi().getCode(), null, meta);
            }
            // Any other error, or none, gives a failed MetaInfo with code 0 and the error's
            // message, or "" when error is null.
            return new MetaInfo(false, error != null ? error.getMessage() : "", resend, "", 0, null, null);
        }
    }
}
