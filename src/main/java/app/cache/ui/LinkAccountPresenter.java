/*
 * Presenter for the password confirmation screen, holding a PasswordFormState for a
 * ResetPasswordConfirmationFragment. Handler callbacks toggle its flag through setLoading. A
 * matching activity result triggers the success dialog via ResultLambda.
 */
package app.cache.ui;

import android.content.Intent;
import analytics.UserPreferences;
import app.actions.ScopedViewModel;
import app.otp.OtpHelper;

public final class LinkAccountPresenter extends ScopedViewModel<ResetPasswordConfirmationFragment, LinkAccountPresenter, PasswordFormState> {

    public UserPreferences appsPref;

    public OtpHelper otpUtils;

    public LinkAccountPresenter(PasswordFormState passwordFormState) {
        super(passwordFormState);
    }

    /**
     * Writes the flag into the state's verified field and passes the same state object back
     * through setState, so the change is rendered.
     */
    public static final void setLoading(LinkAccountPresenter linkAccountPresenter, boolean loading) {
        PasswordFormState obj = linkAccountPresenter.state;
        ((PasswordFormState) obj).verified = loading;
        linkAccountPresenter.setState(obj);
    }

    /** Renders the given state, as setState does. */
    public final void push(PasswordFormState state) {
        setState(state);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // request code 10 belongs to the SMS verification opened by OpenSmsVerificationAction
        if (requestCode == 10 && resultCode == 35) {
            // Any other request or result code is ignored.
            runOnFragment(ResultLambda.INSTANCE);
        }
    }
}
