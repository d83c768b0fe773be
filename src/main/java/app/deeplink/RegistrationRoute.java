/*
 * Opens the KYC onboarding fragment, passing along a referrer when the caller supplied one. The
 * referrer comes from the extras Bundle given to DeepLinkRouter.open, not from the url's query or
 * path.
 */
package app.deeplink;

import android.os.Bundle;

import java.util.Objects;

import app.mvi.BaseMviFragment;
import app.mvi.MviActions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kyc.DocumentFormViewModel;
import kyc.KycOnboardingFragment;
import kyc.KycOnboardingState;
import lookup.Signal;

public final class RegistrationRoute extends Lambda implements Function1 {
    public static final RegistrationRoute INSTANCE = new RegistrationRoute();

    @Override
    public Object invoke(Object o) {
        Signal signal = (Signal) o;
        Intrinsics.checkNotNullParameter(signal, "pathResult");
        NavigationHelper navigationHelper = NavigationHelper.instance;
        BaseMviFragment<KycOnboardingFragment, DocumentFormViewModel, KycOnboardingState> fragment = new KycOnboardingFragment();
        Bundle bundle = signal.extras;
        // A null extras bundle or a missing referrer key leaves the state's referrer as it was;
        // only a non-null string is stored.
        if (bundle != null) {
            String referrer = bundle.getString("referrer");
            if (referrer != null) {
                MviActions presenter = (DocumentFormViewModel) fragment.getPresenter();
                Intrinsics.checkNotNullParameter(referrer, "referrer");
                KycOnboardingState state = (KycOnboardingState) presenter.state;
                Objects.requireNonNull(state);
                Intrinsics.checkNotNullParameter(referrer, "<set-?>");
                state.referrer = referrer;
            }
        }
        navigationHelper.navigateFragment(signal, fragment);
        return Unit.INSTANCE;
    }

    public RegistrationRoute() {
        super(1);
    }
}
