/*
 * OtpRequest that asks the e-wallet service for a registration URL. It sends the OTP code, key,
 * device id and method name from the arguments together with a category string. The call is
 * enqueued, and its BaseResult is passed through a listener to the caller's handler.
 */
package remote.auth;

import aggregate.Api4Client;

import app.otp.OtpTypeArguments;
import request.OtpCallback;
import request.OtpRequest;

import com.rensavan.android.lib.api4.response.BaseResult;
import com.rensavan.android.lib.api4.tungku.service.DanaEWalletsService;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class DanaEWalletRequest implements OtpRequest {

    public final String category;

    /** The default category, as the payment method sheet asks for it. */
    public DanaEWalletRequest() {
        // Passes mask 1, so the null argument is replaced by "bukainvestasi_app" before the null
        // check.
        this(null, 1);
    }

    public DanaEWalletRequest(String str, int i) {
        // Bit 0 of the mask selects the default category.
        String category = (i & 1) != 0 ? "bukainvestasi_app" : str;
        // With mask 0, a null category reaches this check and throws, so callers passing 0 must
        // supply a string.
        Intrinsics.checkNotNullParameter(category, "category");
        this.category = category;
    }

    @Override
    public <T> void execute(final OtpTypeArguments otpTypeArguments, final Function1<? super BaseResult<T>, Unit> function1) {
        Intrinsics.checkNotNullParameter(otpTypeArguments, "args");
        // A missing otpMethod sends null as the method name, and the trailing 0L is sent as given.
        Api4Client.Companion.createService(DanaEWalletsService.class).retrieveRegistrationDanaUrl(otpTypeArguments.otpCode, otpTypeArguments.otpKey, otpTypeArguments.deviceId, otpTypeArguments.otpMethod != null ? otpTypeArguments.otpMethod.value : null, this.category, 0L).enqueue(new DanaEWalletRequestClickListener(function1));
    }

    @Override
    public void executeWithCallback(OtpTypeArguments otpTypeArguments, OtpCallback otpCallback) {
        // Uses the interface's default callback wiring instead of custom result mapping.
        OtpRequest.DefaultImpls.executeWithCallback(this, otpTypeArguments, otpCallback);
    }

}
