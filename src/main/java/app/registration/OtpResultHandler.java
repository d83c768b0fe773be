/*
 * Callback invoked with OTP metadata and a result, and it ignores both. It clears the presenter's
 * loading flag, then on the registration fragment starts phone verification through
 * PhoneVerificationHandler for the RegistrationRequest captured at construction.
 */
package app.registration;

import com.rensavan.android.lib.api4.response.BaseResult;
import app.otp.MetaInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import remote.auth.RegistrationRequest;

public final class OtpResultHandler extends Lambda implements Function2 {
    public final RegistrationRequest $registrationRequest;
    public final RegistrationPresenter presenter;

    public OtpResultHandler(RegistrationPresenter registrationPresenter, RegistrationRequest registrationRequest) {
        super(2);
        this.presenter = registrationPresenter;
        this.$registrationRequest = registrationRequest;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((MetaInfo) p1, (BaseResult) p2);
        return Unit.INSTANCE;
    }

    public final void invoke(MetaInfo metaInfo, BaseResult baseResult) {
        Intrinsics.checkNotNullParameter(metaInfo, "$noName_0");
        Intrinsics.checkNotNullParameter(baseResult, "$noName_1");
        // Loading is switched off before navigation is scheduled, whatever the result holds.
        RegistrationPresenter.setLoading(this.presenter, false);
        RegistrationPresenter registrationPresenter = this.presenter;
        // runOnFragment receives the handler. The request captured here is the one
        // PhoneVerificationHandler later puts into OtpArguments.
        registrationPresenter.runOnFragment(new PhoneVerificationHandler(this.$registrationRequest, registrationPresenter));
    }
}
