/*
 * OtpRequest that logs in with a user id and password through the API client's authentication
 * manager, adding the device id and the OTP key, code and method from the arguments.
 * executeWithCallback does not use the interface default. Instead, it wraps the callback so that
 * the login result is turned into a MetaInfo.
 */
package remote.auth;

import aggregate.Api4Client;

import app.auth.AuthenticationManager;
import app.otp.OtpTypeArguments;
import request.OtpCallback;
import request.OtpRequest;

import com.rensavan.android.lib.api4.response.BaseResult;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class LoginRequest implements OtpRequest {

    public final String userId;
    public final String password;

    public LoginRequest(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "userId");
        Intrinsics.checkNotNullParameter(str2, "password");
        this.userId = str;
        this.password = str2;
    }

    @Override
    public <T> void execute(final OtpTypeArguments otpTypeArguments, final Function1<? super BaseResult<T>, Unit> function1) {
        Intrinsics.checkNotNullParameter(otpTypeArguments, "args");
        // The ninth login argument is left null, as its default.
        Api4Client.Companion.getAuthenticationManager().login(this.userId, this.password, null, otpTypeArguments.deviceId, otpTypeArguments.otpKey, otpTypeArguments.otpCode, otpTypeArguments.otpMethod != null ? otpTypeArguments.otpMethod.value : null, null, null, new LoginRequestClickListener(function1));
    }

    @Override
    public void executeWithCallback(OtpTypeArguments otpTypeArguments, OtpCallback otpCallback) {
        // Makes the same login call as execute; only the result handler differs.
        execute(otpTypeArguments, new LoginRequestExecuteWithCallback(otpTypeArguments, otpCallback));
    }

}
