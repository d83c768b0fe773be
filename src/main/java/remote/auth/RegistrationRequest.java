/*
 * OtpRequest that registers a user from simplified registration attributes through the users
 * service. It sends the device id, OTP method, key and code from the arguments, with the code
 * filling two parameter slots, and the attributes as the body. The enqueued call's result reaches
 * the caller's handler through a listener, and executeWithCallback uses the interface default.
 */
package remote.auth;

import aggregate.Api4Client;

import kotlin.jvm.internal.Reflection;
import app.otp.OtpTypeArguments;
import request.OtpCallback;
import request.OtpRequest;

import com.quadenex.android.lib.tungku.data.SimplifiedRegistrationAttributes;
import com.quadenex.android.lib.tungku.service.UsersService;
import com.rensavan.android.lib.api4.response.BaseResult;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class RegistrationRequest implements OtpRequest {

    public final SimplifiedRegistrationAttributes registration;

    public RegistrationRequest(SimplifiedRegistrationAttributes simplifiedRegistrationAttributes) {
        // Stored without a null check and sent as the request body exactly as given.
        this.registration = simplifiedRegistrationAttributes;
    }

    @Override
    public <T> void execute(final OtpTypeArguments otpTypeArguments, final Function1<? super BaseResult<T>, Unit> function1) {
        Intrinsics.checkNotNullParameter(otpTypeArguments, "args");
        ((UsersService) Api4Client.Companion.getService(Reflection.getOrCreateKotlinClass(UsersService.class))).registerSimplifiedUser(otpTypeArguments.deviceId, otpTypeArguments.otpMethod != null ? otpTypeArguments.otpMethod.value : null, otpTypeArguments.otpKey, otpTypeArguments.otpCode, otpTypeArguments.otpCode, this.registration).enqueue(new RegistrationRequestClickListener(function1));
    }

    @Override
    public void executeWithCallback(OtpTypeArguments otpTypeArguments, OtpCallback otpCallback) {
        OtpRequest.DefaultImpls.executeWithCallback(this, otpTypeArguments, otpCallback);
    }

}
