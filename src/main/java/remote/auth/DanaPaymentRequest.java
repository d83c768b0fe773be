/*
 * OtpRequest that submits the payment named by paymentId to the payment service, together with the
 * OTP fields from the arguments and a request body. When no body was supplied, it logs an error
 * through the configured logger and sends a newly built empty body, so the call still goes out.
 * The result is relayed to the caller's handler by a listener, and executeWithCallback uses the
 * interface default.
 */
package remote.auth;

import aggregate.Api4Client;

import app.gson.PreferencesConfig;
import app.gson.PreferencesHolder;
import app.otp.OtpTypeArguments;
import request.OtpCallback;
import request.OtpRequest;

import com.rensavan.android.lib.api4.response.BaseResult;
import com.rensavan.android.lib.api4.tungku.service.DanaPaymentsService;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class DanaPaymentRequest implements OtpRequest {

    public final String paymentId;
    /**
     * May be null. The constructor does not check it, and execute substitutes a default body in
     * that case.
     */
    public final DanaPaymentsService.MakingPaymentWithDanaBody paymentBody;

    public DanaPaymentRequest(String str, DanaPaymentsService.MakingPaymentWithDanaBody makingPaymentWithDanaBody) {
        Intrinsics.checkNotNullParameter(str, "paymentId");
        this.paymentId = str;
        this.paymentBody = makingPaymentWithDanaBody;
    }

    @Override
    public <T> void execute(final OtpTypeArguments otpTypeArguments, final Function1<? super BaseResult<T>, Unit> function1) {
        Intrinsics.checkNotNullParameter(otpTypeArguments, "args");
        DanaPaymentsService danaPaymentsService = Api4Client.Companion.createService(DanaPaymentsService.class);
        String str = otpTypeArguments.otpCode;
        String str2 = otpTypeArguments.otpKey;
        String str3 = otpTypeArguments.deviceId;
        String name = otpTypeArguments.otpMethod != null ? otpTypeArguments.otpMethod.value : null;
        // deviceId is read a second time here and is sent in a later parameter slot as well.
        String str4 = otpTypeArguments.deviceId;
        String str5 = this.paymentId;
        DanaPaymentsService.MakingPaymentWithDanaBody makingPaymentWithDanaBody = this.paymentBody;
        if (makingPaymentWithDanaBody == null) {
            PreferencesConfig currentConfig = PreferencesHolder.configurator;
            // PreferencesHolder.configurator must be set before a null body is handled. Otherwise
            // throwUninitializedPropertyAccessException throws, the request is never sent, and the
            // throw after it is never reached.
            if (currentConfig == null) {
                Intrinsics.throwUninitializedPropertyAccessException("configurator");
                throw null;
            }
            // For example, paymentId "p1" logs "PaymentId:p1 have danaPaymentBody null".
            currentConfig.getLogger().error("PaymentId:" + this.paymentId + " have danaPaymentBody null");
            makingPaymentWithDanaBody = new DanaPaymentsService.MakingPaymentWithDanaBody();
        }
        danaPaymentsService.makePaymentWithDana(str, str2, str3, name, str4, str5, makingPaymentWithDanaBody).enqueue(new DanaPaymentRequestClickListener(function1));
    }

    @Override
    public void executeWithCallback(OtpTypeArguments otpTypeArguments, OtpCallback otpCallback) {
        OtpRequest.DefaultImpls.executeWithCallback(this, otpTypeArguments, otpCallback);
    }

}
