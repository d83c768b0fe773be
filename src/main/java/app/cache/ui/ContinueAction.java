/*
 * Runs when Continue is clicked on the reset-password phone screen. It validates the phone number
 * in the presenter's PhoneFormState, then either pushes the error or starts a login-flow request.
 * A valid number is marked loading and pushed, then URL-encoded and sent through
 * UsersService.getUserLoginFlow. OtpResultHandler receives the result. Checked exceptions from the
 * encoder leave through sneakyThrow unchanged.
 */
package app.cache.ui;

import android.view.View;

import aggregate.Api4Client;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.user.session.PhoneValidator;
import com.quadenex.android.lib.tungku.service.UsersService;
import java.net.URLEncoder;
import kotlin.Unit;

public final class ContinueAction extends Lambda implements Function1 {
    public final ResetPasswordPhoneFragment host;

    public ContinueAction(ResetPasswordPhoneFragment resetPasswordPhoneFragment) {
        super(1);
        this.host = resetPasswordPhoneFragment;
    }

    @Override
    public Object invoke(Object obj) {
        try {
            Intrinsics.checkNotNullParameter((View) obj, "it");
            ResetPasswordPhonePresenter otpPresenter = (ResetPasswordPhonePresenter) this.host.getPresenter();
            PhoneFormState phoneFormState = otpPresenter.state;
            // The captcha flag is cleared on every attempt, so the pushed state never carries a
            // captcha from an earlier try.
            phoneFormState.showCaptcha = false;
            // The result is stored as errorResId; the branch below starts the request only when it
            // is null.
            phoneFormState.errorResId = PhoneValidator.PhoneValidatorDefaults.validatePhone(otpPresenter, phoneFormState.phoneNumber);
            if (otpPresenter.state.errorResId == null) {
                otpPresenter.state.loading = true;
                otpPresenter.push(otpPresenter.state);
                // URLEncoder leaves '.' unencoded, so the next step rewrites it by hand. For
                // example, "0812.34" becomes "0812%2E34" before it reaches getUserLoginFlow.
                String encode = URLEncoder.encode(otpPresenter.state.phoneNumber, "UTF-8");
                Intrinsics.checkNotNullExpressionValue(encode, "encode(this, \"UTF-8\")");
                ((UsersService) Api4Client.Companion.create(Reflection.getOrCreateKotlinClass(UsersService.class))).getUserLoginFlow(StringsKt.replace(encode, ".", "%2E", false)).onResult(new OtpResultHandler(otpPresenter));
            } else {
                // With an error the state is still pushed, so the screen shows the message;
                // loading is left unchanged.
                otpPresenter.push(otpPresenter.state);
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as from URLEncoder) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
