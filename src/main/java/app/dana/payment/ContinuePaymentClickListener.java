/*
 * Handles a tap on the continue-payment action. It builds a balance payment request for the
 * store's payment id, marks the store as loading, and hands the request to the actions' executor
 * with three callbacks. Success goes through PaymentSuccessHandler to the presenter's cashier-page
 * opener, failure goes through PaymentErrorHandler to its error display, and an OTP demand goes
 * through OtpRequestHandler to its OTP screen.
 */
package app.dana.payment;

import android.content.Context;
import android.view.View;

import remote.auth.DanaPaymentRequest;

import com.rensavan.android.lib.api4.tungku.service.DanaPaymentsService;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContinuePaymentClickListener extends Lambda implements Function1 {
    public final DanaPaymentPresenter<DanaPaymentStore> presenter;
    public final Context context;

    @Override
    public Object invoke(Object o) {
        // The clicked View is only null-checked; nothing else is read from it.
        Intrinsics.checkNotNullParameter((View) o, "it");
        DanaPaymentCompositeActions<DanaPaymentStore> actions = presenter.actions;
        Context context = this.context;
        OpenCashierPageReference onSuccess = new OpenCashierPageReference(presenter);
        ShowErrorReference onError = new ShowErrorReference(presenter);
        OpenOtpScreenReference onNeedOtp = new OpenOtpScreenReference(presenter);
        Objects.requireNonNull(actions);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onError, "onError");
        Intrinsics.checkNotNullParameter(onNeedOtp, "onNeedOTP");
        // Request body for a balance payment
        DanaPaymentsService.MakingPaymentWithDanaBody body = new DanaPaymentsService.MakingPaymentWithDanaBody("",
                Long.valueOf(0L), "", "balance");
        DanaPaymentRequest request = new DanaPaymentRequest(actions.getState().getPaymentId(), body);
        // Loading is set before execute; PaymentErrorHandler is what turns it off again on
        // failure.
        actions.getState().setLoading(true);
        // The same request object goes to the OTP handler, which puts it into the OTP arguments.
        actions.requestExecutor.execute(request, new PaymentSuccessHandler(onSuccess, context),
                new PaymentErrorHandler(actions, onError, context), new OtpRequestHandler(onNeedOtp, context, request));
        return Unit.INSTANCE;
    }

    public ContinuePaymentClickListener(DanaPaymentPresenter<DanaPaymentStore> presenter, Context context) {
        super(1);
        this.presenter = presenter;
        this.context = context;
    }
}
