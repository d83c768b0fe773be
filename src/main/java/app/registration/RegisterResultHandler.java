/*
 * Handles the result of a registration request. It clears the presenter's loading flag, then
 * schedules HandleRegistrationResult, carrying the result, to run on the registration fragment.
 */
package app.registration;

import com.rensavan.android.lib.api4.response.BaseResult;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterResultHandler extends Lambda implements Function1 {
    public final RegistrationPresenter presenter;

    public RegisterResultHandler(RegistrationPresenter registrationPresenter) {
        super(1);
        this.presenter = registrationPresenter;
    }

    @Override
    public Object invoke(Object p0) {
        invoke((BaseResult) p0);
        return Unit.INSTANCE;
    }

    public final void invoke(BaseResult baseResult) {
        Intrinsics.checkNotNullParameter(baseResult, "it");
        // Loading is cleared for every result, before the follow-up is scheduled.
        RegistrationPresenter.setLoading(this.presenter, false);
        RegistrationPresenter registrationPresenter = this.presenter;
        // If null was passed to the constructor, the failure surfaces here at invoke time.
        Objects.requireNonNull(registrationPresenter);
        registrationPresenter.runOnFragment(new HandleRegistrationResult(baseResult, registrationPresenter));
    }
}
