/*
 * Reacts to a finished registration request once the form fragment is available, choosing one of
 * three outcomes from the result's error code. The result and presenter are captured at
 * construction and read only when invoke runs with the fragment. One code reopens the phone-input
 * screen. Another marks the phone as registered on the presenter's PhoneInputState, re-renders it
 * in full and sends a tracking event. Every other code, whatever its value, shows the result's
 * error message as a toast.
 */
package app.registration;

import com.quadenex.android.lib.tungku.data.SimplifiedRegistrationResponse;
import com.rensavan.android.lib.api4.response.BaseResponse;
import com.rensavan.android.lib.api4.response.BaseResult;

import app.analytics.bmoney.BmoneyTracker;
import app.analytics.bmoney.TrackingEvent;
import app.mvi.MviActions;
import app.mvi.MviActions$StateUpdater;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class HandleRegistrationResult extends Lambda<Unit> implements Function1<RegistrationFormFragment, Unit> {
    public final BaseResult<BaseResponse<SimplifiedRegistrationResponse>> $result;
    public final RegistrationPresenter $presenter;

    public HandleRegistrationResult(BaseResult<BaseResponse<SimplifiedRegistrationResponse>> baseResult, RegistrationPresenter registrationPresenter) {
        super(1);
        this.$result = baseResult;
        this.$presenter = registrationPresenter;
    }

    @Override
    public Unit invoke(RegistrationFormFragment registrationFormFragment) {
        Intrinsics.checkNotNullParameter(registrationFormFragment, "it");
        int errorCode = this.$result.getErrorCode();
        // 10111 sends the user back to phone input; 10202 means the phone is already registered.
        if (errorCode == 10111) {
            // Throws NullPointerException before any navigation happens if the presenter has no
            // state yet.
            Objects.requireNonNull(this.$presenter.state);
            registrationFormFragment.openScreen("bmoney_input_phone_page");
        } else if (errorCode != 10202) {
            registrationFormFragment.showToast(this.$result.getErrorMessage());
        } else {
            MviActions presenter = this.$presenter;
            // The state object is changed in place and then reassigned, so the full render below
            // sees phoneRegistered as true.
            PhoneInputState phoneInputState = (PhoneInputState) presenter.state;
            phoneInputState.phoneRegistered = true;
            presenter.state = phoneInputState;
            presenter.render(MviActions.RenderType.fullRender, new MviActions$StateUpdater(phoneInputState, presenter));
            // The tracker is read only after the render. If it was never set, the state change is
            // already on screen when UninitializedPropertyAccessException is thrown below.
            BmoneyTracker bmoneyTracker = this.$presenter.tracker;
            if (bmoneyTracker != null) {
                bmoneyTracker.trackRegister(TrackingEvent.RegisterLoginRensavanEvent.INSTANCE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tracker");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
