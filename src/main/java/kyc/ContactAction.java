/*
 * Runs when the user leaves onboarding for later. It records KycLaterEvent, opens
 * MainNavigationFragment on the fragment's activity, and then finishes the current activity.
 */
package kyc;

import kotlin.Unit;
import app.home.MainNavigationFragment;
import screens.ComponentFactory;
import app.fragment.MessageDisplays;
import app.analytics.bmoney.TrackingEvent;

public final class ContactAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final KycOnboardingFragment fragment;

    public ContactAction(KycOnboardingFragment kycOnboardingFragment) {
        super(1);
        this.fragment = kycOnboardingFragment;
    }

    @Override
    public Object invoke(Object o) {
        ((DocumentFormViewModel) this.fragment.getPresenter()).tracker.trackKyc(TrackingEvent.KycLaterEvent.INSTANCE);
        // requireActivity needs the fragment to be attached when this runs.
        MessageDisplays.Launcher builder = ComponentFactory.create(this.fragment.requireActivity(), new MainNavigationFragment());
        // Intent.FLAG_ACTIVITY_CLEAR_TOP
        builder.flags = 67108864;
        // The mask 1 leaves show's first parameter at its default value.
        MessageDisplays.show$default(builder, null, 1, null);
        // Finishing only after the launch call means the main screen is requested before the
        // onboarding activity goes away.
        this.fragment.finishActivity();
        return Unit.INSTANCE;
    }
}
