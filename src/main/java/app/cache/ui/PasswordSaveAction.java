/*
 * Runs when Save is clicked on the new-password screen. It validates the password and its
 * confirmation in the presenter's PasswordFormState and pushes the state with any error. When both
 * checks pass, it submits a ResetPasswordRequest through the presenter's OtpHelper.
 * LinkFailureHandler, ErrorResultHandler and PhoneLinkSuccessHandler each receive the presenter;
 * the success handler also receives the request.
 */
package app.cache.ui;

import android.view.View;

import analytics.UserPreferences;
import kotlin.jvm.internal.Lambda;
import app.files.PasswordPatterns;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.otp.OtpHelper;
import kotlin.text.Regex;
import com.quadenex.android.R;
import kotlin.Unit;
import remote.auth.ResetPasswordRequest;

public final class PasswordSaveAction extends Lambda implements Function1 {
    public final ResetPasswordConfirmationFragment host;

    public PasswordSaveAction(ResetPasswordConfirmationFragment resetPasswordConfirmationFragment) {
        super(1);
        this.host = resetPasswordConfirmationFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        LinkAccountPresenter linkAccountPresenter = (LinkAccountPresenter) this.host.getPresenter();
        PasswordFormState passwordFormState = linkAccountPresenter.state;
        // Both errors are cleared first, so a message from an earlier attempt does not remain
        // after the input is corrected.
        passwordFormState.passwordError = null;
        passwordFormState.confirmError = null;
        String str = passwordFormState.password;
        // The password passes only if it has at least 6 characters and the whole string matches
        // both the digit and the letter patterns, since Regex.matches tests the entire input. For
        // example, "abc1" fails on length alone and gets error_invalid_password_format.
        passwordFormState.passwordError = str.length() >= 6 && ((Regex) PasswordPatterns.digit.getValue()).matches(str) && ((Regex) PasswordPatterns.letter.getValue()).matches(str) ? null : Integer.valueOf(R.string.error_invalid_password_format);
        PasswordFormState passwordFormState2 = linkAccountPresenter.state;
        if (passwordFormState2.passwordError == null) {
            // The confirmation is compared only when the password passes, so at most one of the
            // two errors is set.
            passwordFormState2.confirmError = Intrinsics.areEqual(passwordFormState2.password, passwordFormState2.confirmPassword) ? null : Integer.valueOf(R.string.error_password_is_unmatch);
            if (linkAccountPresenter.state.confirmError == null) {
                // verified is set and pushed before the request, which turns on the loading flag
                // that SaveButtonInit copies.
                linkAccountPresenter.state.verified = true;
                linkAccountPresenter.push(linkAccountPresenter.state);
                UserPreferences userPreferences = linkAccountPresenter.appsPref;
                if (userPreferences == null) {
                    // A null appsPref means the lateinit property was never set; this call throws,
                    // so the throw null after it never runs.
                    Intrinsics.throwUninitializedPropertyAccessException("appsPref");
                    throw null;
                }
                userPreferences.setPhoneNumber(linkAccountPresenter.state.otpCode);
                // The request carries password, confirmPassword and otpCode, in that order.
                ResetPasswordRequest resetPasswordRequest = new ResetPasswordRequest(linkAccountPresenter.state.password, linkAccountPresenter.state.confirmPassword, linkAccountPresenter.state.otpCode);
                OtpHelper otpHelper = linkAccountPresenter.otpUtils;
                if (otpHelper != null) {
                    otpHelper.submit(resetPasswordRequest, new LinkFailureHandler(linkAccountPresenter), new ErrorResultHandler(linkAccountPresenter), new PhoneLinkSuccessHandler(linkAccountPresenter, resetPasswordRequest));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("otpUtils");
                    throw null;
                }
            } else {
                // On a mismatch, the state is pushed with confirmError so the confirm field can
                // show it.
                linkAccountPresenter.push(linkAccountPresenter.state);
            }
        } else {
            linkAccountPresenter.push(linkAccountPresenter.state);
        }
        return Unit.INSTANCE;
    }
}
