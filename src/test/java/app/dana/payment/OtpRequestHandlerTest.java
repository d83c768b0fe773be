/*
 * Plain JUnit test of OtpRequestHandler. The handler is built with a lambda that records each
 * OtpArguments it is given, null as its second argument and a DanaPaymentRequest. It is then
 * invoked with an empty MetaInfo and result.
 */
package app.dana.payment;

import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import app.otp.MetaInfo;
import app.otp.OtpArguments;
import com.rensavan.android.lib.api4.response.BaseResult;
import com.rensavan.android.lib.api4.tungku.service.DanaPaymentsService;
import kotlin.Unit;
import remote.auth.DanaPaymentRequest;

import org.junit.Test;

/**
 * When the DANA payment needs an OTP, the OTP screen is opened with the same payment request, so
 * that it can send the payment again once the code is verified.
 */
public class OtpRequestHandlerTest {
    @Test
    public void opensTheOtpStepWithTheSamePaymentRequest() {
        DanaPaymentRequest request = new DanaPaymentRequest("PAY-1", new DanaPaymentsService.MakingPaymentWithDanaBody());
        List<OtpArguments> opened = new ArrayList<>();

        new OtpRequestHandler((context, arguments) -> {
            opened.add(arguments);
            return Unit.INSTANCE;
        }, null, request).invoke(new MetaInfo(false, "", false, "", 0, null, null), new BaseResult<>());

        // assertSame checks identity, so the OTP arguments must hold the very request object, not
        // an equal copy.
        assertSame(request, opened.get(0).otpType);
    }
}
