/*
 * Presenter for the phone step of the password reset, holding a PhoneFormState. Callbacks such as
 * OtpResultHandler and PhoneOtpRequestAction read and update that state.
 */
package app.cache.ui;

import app.actions.ScopedViewModel;
import app.user.session.PhoneValidator;

public final class ResetPasswordPhonePresenter extends ScopedViewModel<ResetPasswordPhoneFragment, ResetPasswordPhonePresenter, PhoneFormState> implements PhoneValidator {

    public ResetPasswordPhonePresenter(PhoneFormState phoneFormState) {
        super(phoneFormState);
    }

    /** Renders the given state, as setState does. */
    public final void push(PhoneFormState state) {
        setState(state);
    }
}
