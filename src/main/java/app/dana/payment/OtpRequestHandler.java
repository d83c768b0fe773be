/*
 * Callback the executor calls when the payment needs an OTP. It ignores the meta info and the
 * result, builds default OTP arguments, stores the original payment request in their otpType, and
 * passes the context and arguments to onNeedOtp. In the click listener, onNeedOtp is the
 * presenter's OTP-screen opener.
 */
package app.dana.payment;

import android.content.Context;

import app.otp.MetaInfo;
import app.otp.OtpArguments;
import remote.auth.DanaPaymentRequest;

import com.rensavan.android.lib.api4.response.BaseResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OtpRequestHandler extends Lambda implements Function2 {
    public final Function2<Context, OtpArguments, Unit> onNeedOtp;
    public final Context context;
    public final DanaPaymentRequest request;

    @Override
    public Object invoke(Object o, Object o1) {
        MetaInfo metaInfo = (MetaInfo) o;
        BaseResult result = (BaseResult) o1;
        // Both inputs must be non-null even though neither is read.
        Intrinsics.checkNotNullParameter(metaInfo, "$noName_0");
        Intrinsics.checkNotNullParameter(result, "$noName_1");
        Function2<Context, OtpArguments, Unit> onNeedOtp = this.onNeedOtp;
        Context context = this.context;
        OtpArguments arguments = new OtpArguments(null, false, null, false, null, null, null, null, 255);
        // Keep the payment request so it can be retried after the OTP step
        arguments.otpType = request;
        onNeedOtp.invoke(context, arguments);
        return Unit.INSTANCE;
    }

    public OtpRequestHandler(Function2<? super Context, ? super OtpArguments, Unit> onNeedOtp, Context context, DanaPaymentRequest request) {
        super(2);
        // The wildcard function type is narrowed by an unchecked cast; invoke only ever passes a
        // Context and OtpArguments, so the cast holds.
        this.onNeedOtp = (Function2<Context, OtpArguments, Unit>) onNeedOtp;
        this.context = context;
        this.request = request;
    }
}
