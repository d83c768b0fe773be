/*
 * Click handler that records a homepage register event, then opens the registration form with the
 * current screen name set as its referrer. The tracker and screen name come from the presenter's
 * actions. The referrer is written into the new fragment's presenter state before the fragment is
 * shown, so the form opens with it already set.
 */
package app.banner;

import android.content.Context;
import android.view.View;
import app.analytics.bmoney.TrackingEvent;
import app.fragment.MessageDisplays;
import app.mvi.BaseMviFragment;
import app.mvi.MviActions;
import screens.ComponentFactory;
import app.registration.PhoneInputState;
import app.registration.RegistrationFormFragment;
import app.registration.RegistrationPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class ReferrerTrackingClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final UserPrefViewModel<DopeItemState> presenter;

    public ReferrerTrackingClickListener(UserPrefViewModel<DopeItemState> userPrefViewModel) {
        super(1);
        this.presenter = userPrefViewModel;
    }

    @Override
    public Unit invoke(View view) {
        View view2 = view;
        Intrinsics.checkNotNullParameter(view2, "it");
        TrackingPresenter<DopeItemState> trackingPresenter = this.presenter.actions;
        Context context = view2.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        Objects.requireNonNull(trackingPresenter);
        Intrinsics.checkNotNullParameter(context, "context");
        // The event is sent before the form is built, so it is recorded even if creating or
        // showing the screen throws.
        trackingPresenter.tracker.trackRegister(TrackingEvent.RegisterHomepageEvent.INSTANCE);
        BaseMviFragment<RegistrationFormFragment, RegistrationPresenter, PhoneInputState> fragment = new RegistrationFormFragment();
        MviActions mviActions = (RegistrationPresenter) fragment.getPresenter();
        // A null screen name is rejected by the check that follows.
        String screenName = trackingPresenter.getState().getScreenName();
        Intrinsics.checkNotNullParameter(screenName, "referrer");
        // The presenter's state must already exist right after the fragment is constructed;
        // requireNonNull stops the click here if it does not.
        PhoneInputState phoneInputState = (PhoneInputState) mviActions.state;
        Objects.requireNonNull(phoneInputState);
        // The screen name is written before show is called, so the referrer is in place when the
        // form first appears.
        phoneInputState.referrerScreen = screenName;
        MessageDisplays.show$default(ComponentFactory.create(context, fragment), null, 1, null);
        return Unit.INSTANCE;
    }
}
