/*
 * Opens the password confirmation screen after the phone step succeeds. Invoked on the phone
 * fragment, it reads the phone number from the presenter's state and creates a
 * ResetPasswordConfirmationFragment. It seeds that fragment's PasswordFormState and shows it for
 * result with request code 20.
 */
package app.cache.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Lambda;
import app.fragment.MessageDisplays;
import app.mvi.BaseMviFragment;
import app.mvi.MviActions;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import java.util.Objects;
import screens.ComponentFactory;

public final class PhoneOtpRequestAction extends Lambda implements Function1 {

    public final ResetPasswordPhonePresenter presenter;

    public PhoneOtpRequestAction(ResetPasswordPhonePresenter resetPasswordPhonePresenter) {
        super(1);
        this.presenter = resetPasswordPhonePresenter;
    }

    @Override
    public Object invoke(Object obj) {
        Fragment fragment = (ResetPasswordPhoneFragment) obj;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // The number is read when the action runs, so it reflects the latest value stored by
        // PhoneNumberChangeListener.
        String str = ((PhoneFormState) this.presenter.state).phoneNumber;
        Intrinsics.checkNotNullParameter(str, "phoneNumber");
        FragmentActivity activity = fragment.requireActivity();
        BaseMviFragment<ResetPasswordConfirmationFragment, LinkAccountPresenter, PasswordFormState> confirmationFragment = new ResetPasswordConfirmationFragment();
        MviActions mviActions = (LinkAccountPresenter) confirmationFragment.getPresenter();
        Intrinsics.checkNotNullParameter(str, "phone");
        PasswordFormState passwordFormState = (PasswordFormState) mviActions.state;
        Objects.requireNonNull(passwordFormState);
        // The phone number goes into the otpCode field of the new screen's state, and this happens
        // before the fragment is shown.
        passwordFormState.otpCode = str;
        MessageDisplays.showForResult$default(ComponentFactory.create(activity, confirmationFragment), 20, null, 2, null);
        return Unit.INSTANCE;
    }
}
