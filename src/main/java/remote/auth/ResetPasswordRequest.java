/*
 * OtpRequest that resets a password through the users service. The new password and its
 * confirmation go into an UpdateResetUserPasswordBody, and the token is sent alongside. The OTP
 * code, key, device id and method come from the arguments, with the device id filling two
 * parameter slots. The enqueued call's result reaches the caller's handler through a listener.
 */
package remote.auth;

import aggregate.Api4Client;

import kotlin.jvm.internal.Reflection;
import app.otp.OtpTypeArguments;
import request.OtpCallback;
import request.OtpRequest;

import com.quadenex.android.lib.tungku.service.UsersService;
import com.rensavan.android.lib.api4.response.BaseResult;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ResetPasswordRequest implements OtpRequest {

    public final String password;
    public final String confirmPassword;
    public final String token;

    /**
     * All three strings must be non-null. Nothing here compares password with confirmPassword, so
     * a mismatch is not caught by this class.
     */
    public ResetPasswordRequest(String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter(str, "password");
        Intrinsics.checkNotNullParameter(str2, "confirmPassword");
        Intrinsics.checkNotNullParameter(str3, "token");
        this.password = str;
        this.confirmPassword = str2;
        this.token = str3;
    }

    @Override
    public <T> void execute(final OtpTypeArguments otpTypeArguments, final Function1<? super BaseResult<T>, Unit> function1) {
        Intrinsics.checkNotNullParameter(otpTypeArguments, "args");
        ((UsersService) Api4Client.Companion.getService(Reflection.getOrCreateKotlinClass(UsersService.class))).resetPassword(otpTypeArguments.otpCode, otpTypeArguments.otpKey, otpTypeArguments.deviceId, otpTypeArguments.deviceId, otpTypeArguments.otpMethod != null ? otpTypeArguments.otpMethod.value : null, this.token, new UsersService.UpdateResetUserPasswordBody(this.password, this.confirmPassword)).enqueue(new ResetPasswordRequestClickListener(function1));
    }

    @Override
    public void executeWithCallback(OtpTypeArguments otpTypeArguments, OtpCallback otpCallback) {
        // Uses the interface default for callback handling.
        OtpRequest.DefaultImpls.executeWithCallback(this, otpTypeArguments, otpCallback);
    }

}
