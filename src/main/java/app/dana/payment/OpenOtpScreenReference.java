/*
 * Bound reference to the presenter's openOTPFormScreen, used when the payment asks for an OTP. It
 * creates an OTP form fragment, initialises the fragment's presenter with the given arguments and
 * the SMS method, and shows the fragment for a result. The presenter receiver is only
 * null-checked.
 */
package app.dana.payment;

import android.content.Context;

import app.otp.model.OtpMethod;
import app.mvi.BaseMviFragment;
import app.fragment.MessageDisplays;
import app.otp.OtpArguments;
import app.otp2.OtpFormFragment;
import app.otp2.OtpPresenter;
import app.otp2.OtpState;
import screens.ComponentFactory;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class OpenOtpScreenReference extends FunctionReferenceImpl implements Function2 {
    @Override
    public Object invoke(Object o, Object o1) {
        Context context = (Context) o;
        OtpArguments arguments = (OtpArguments) o1;
        Intrinsics.checkNotNullParameter(context, "p0");
        Intrinsics.checkNotNullParameter(arguments, "p1");
        Objects.requireNonNull((DanaPaymentPresenter) receiver);
        BaseMviFragment<OtpFormFragment, OtpPresenter, OtpState> fragment = new OtpFormFragment();
        // The arguments must be set on the fragment's presenter before the fragment is shown, so
        // that the form opens with the payment request that OtpRequestHandler stored in them.
        OtpPresenter.initArguments$default(fragment.getPresenter(), arguments, OtpMethod.SMS, null, null, 12);
        // Shown with request code 21, the same code the cashier page uses when it is started from
        // an Activity.
        MessageDisplays.showForResult$default(ComponentFactory.create(context, fragment), 21, null, 2, null);
        return Unit.INSTANCE;
    }

    public OpenOtpScreenReference(DanaPaymentPresenter<DanaPaymentStore> presenter) {
        super(2, presenter, DanaPaymentPresenter.class, "openOTPFormScreen",
                "openOTPFormScreen(Landroid/content/Context;Lcom/rensavan/android/lib/auth/otp/data/OTPArguments;)V",
                0);
    }
}
