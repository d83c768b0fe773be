/*
 * Handles a tap on the login action. It reads the presenter's LoginFormState, clears hasError and
 * isLoading, and sets phoneError from PhoneValidator and passwordError when the password is blank.
 * If either error is set, the state is re-rendered with the messages and nothing more happens.
 * Otherwise the phone number is stored in both preference stores, loginSuccess is set and pushed
 * through updateState, and a SubmitLoginCoroutine is launched in the presenter's scope.
 */
package app.dashboard.recycler;

import android.view.View;

import analytics.UserPreferences;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import app.user.session.PhoneValidator;
import com.quadenex.android.R;
import com.rensavan.android.lib.core.util.AppConstants;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

public final class LoginClickHandler extends Lambda implements Function1 {
    public final RecyclerFragment fragment;

    public LoginClickHandler(RecyclerFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object o) {
        Object currentState;
        app.dashboard.recycler.LoginFormState formState;
        app.dashboard.recycler.LoginFormState formState2;
        Intrinsics.checkNotNullParameter((View) o, "it");
        LoginPresenter presenter = (LoginPresenter)this.fragment.getPresenter();
        // The state object is changed in place, and updateState is only called later, so nothing
        // renders until validation is done.
        formState = (LoginFormState)presenter.state;
        formState.hasError = false;
        formState.isLoading = false;
        formState.phoneError = PhoneValidator.PhoneValidatorDefaults.validatePhone(presenter, formState.phone);
        formState2 = (LoginFormState)presenter.state;
        // For example, a password of three spaces counts as blank and gets the empty-field error;
        // a null result clears any earlier error.
        formState2.passwordError = StringsKt.isBlank(formState2.password) ? Integer.valueOf(R.string.error_empty_text_field) : null;
        currentState = presenter.state;
        LoginFormState validatedState = (LoginFormState)currentState;
        // Either error ends the click here: updateState shows the messages and no request starts.
        if (validatedState.phoneError != null || validatedState.passwordError != null) {
            presenter.updateState(currentState);
            return Unit.INSTANCE;
        }
        UserPreferences userPref = presenter.userPref;
        if (userPref == null) {
            // A preference field that was never set throws here instead of failing later.
            Intrinsics.throwUninitializedPropertyAccessException("userPref");
            throw null;
        }
        String str = validatedState.phone;
        userPref.setPhoneNumber(str);
        UserPreferences appsPref = presenter.appsPref;
        if (appsPref == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appsPref");
            throw null;
        }
        appsPref.setPhoneNumber(((LoginFormState)presenter.state).phone);
        Object loadingState = presenter.state;
        ((LoginFormState)loadingState).loginSuccess = true;
        // loginSuccess is set and rendered before the launch, so the button spinner, which
        // LoginButtonBuilder reads from loginSuccess, shows while the request runs.
        presenter.updateState(loadingState);
        AppConstants constants = AppConstants.empty;
        BuildersKt.launch(presenter, AppConstants.secondaryFormat, kotlinx.coroutines.CoroutineStart.DEFAULT, new SubmitLoginCoroutine(presenter, null));
        return Unit.INSTANCE;
    }
}
