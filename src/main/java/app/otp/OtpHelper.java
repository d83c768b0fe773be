/*
 * Puts one abstract request method, executeWithRetry, behind five default aliases, and adds
 * storage for the OTP key. Every alias forwards its request and its three callbacks unchanged, so
 * all retry and OTP handling lives in the implementation. The token methods keep state that none
 * of the default methods read or write.
 */
package app.otp;

import com.rensavan.android.lib.api4.response.BaseResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import request.OtpRequest;

/**
 * Runs requests that a server may answer with an OTP challenge, and keeps the OTP key that
 * answers it; remote/auth/AppsTokenAuthenticator is the app's one.
 */
public interface OtpHelper {
    /** True for the server codes that ask for an OTP before the request goes through. */
    boolean shouldRetry(int code);

    /**
     * Runs the request; onSuccess and onFailure get its result, onOtpNeeded the OTP step's info
     * when the server asks for one.
     */
    <T> void executeWithRetry(OtpRequest request, Function1<? super BaseResult<T>, Unit> onSuccess,
            Function1<? super BaseResult<T>, Unit> onFailure,
            Function2<? super MetaInfo, ? super BaseResult<T>, Unit> onOtpNeeded);

    /** executeWithRetry under the names its callers use (registration, reset password, DANA, checkout). */
    default <T> void sendOtp(OtpRequest request, Function1<? super BaseResult<T>, Unit> onSuccess,
            Function1<? super BaseResult<T>, Unit> onFailure,
            Function2<? super MetaInfo, ? super BaseResult<T>, Unit> onOtpNeeded) {
        // Pure forwarding: nothing runs before or after the call.
        executeWithRetry(request, onSuccess, onFailure, onOtpNeeded);
    }

    /**
     * Same forwarding as sendOtp under another name; the four arguments pass through untouched.
     */
    default <T> void submit(OtpRequest request, Function1<? super BaseResult<T>, Unit> onSuccess,
            Function1<? super BaseResult<T>, Unit> onFailure,
            Function2<? super MetaInfo, ? super BaseResult<T>, Unit> onOtpNeeded) {
        executeWithRetry(request, onSuccess, onFailure, onOtpNeeded);
    }

    /**
     * Also forwards unchanged; any of these names runs the same request the same way.
     */
    default <T> void verify(OtpRequest request, Function1<? super BaseResult<T>, Unit> onSuccess,
            Function1<? super BaseResult<T>, Unit> onFailure,
            Function2<? super MetaInfo, ? super BaseResult<T>, Unit> onOtpNeeded) {
        executeWithRetry(request, onSuccess, onFailure, onOtpNeeded);
    }

    /** Takes the callbacks with any result type, as the checkout's Java actions are typed. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    default <T> void requestOtp(OtpRequest request, Function1<? super BaseResult<T>, ?> onSuccess,
            Function1<? super BaseResult<T>, ?> onFailure,
            Function2<? super MetaInfo, ? super BaseResult<T>, ?> onOtpNeeded) {
        // The raw casts only change the static callback types. Generic types are erased at
        // runtime, so the same callback objects reach executeWithRetry.
        executeWithRetry(request, (Function1) onSuccess, (Function1) onFailure, (Function2) onOtpNeeded);
    }

    /** The name the payment screens use for executeWithRetry. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    default <T> void execute(OtpRequest request, Function1<? super BaseResult<T>, ?> onSuccess,
            Function1<? super BaseResult<T>, ?> onFailure,
            Function2<? super MetaInfo, ? super BaseResult<T>, ?> onOtpNeeded) {
        // Same raw-cast forwarding as requestOtp, for callbacks whose return type is not Unit.
        executeWithRetry(request, (Function1) onSuccess, (Function1) onFailure, (Function2) onOtpNeeded);
    }

    /** The stored OTP key of the phone, which the OTP screen sends back with the typed code. */
    String getToken();

    /** Stores the OTP key of an OTP challenge (its otp_key) for the phone. */
    void setToken(String otpKey);

    /** True when the OTP key has to be fetched again. */
    boolean needsRefresh();
}
