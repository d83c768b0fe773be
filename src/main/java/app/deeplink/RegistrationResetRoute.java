/*
 * Opens the KYC navigation fragment with hasSelfie set on its presenter state; unlike the form
 * route, it reads no query values. The state is changed before navigateFragment, so the fragment
 * is handed over already set up.
 */
package app.deeplink;

import app.mvi.BaseMviFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kyc.KycFormFieldPresenter;
import kyc.KycFormState2;
import kyc.KycNavigationFragment;
import lookup.Signal;

public final class RegistrationResetRoute extends Lambda implements Function1 {
    public static final RegistrationResetRoute INSTANCE = new RegistrationResetRoute();

    @Override
    public Object invoke(Object o) {
        Signal signal = (Signal) o;
        Intrinsics.checkNotNullParameter(signal, "pathResult");
        NavigationHelper navigationHelper = NavigationHelper.instance;
        BaseMviFragment<KycNavigationFragment, KycFormFieldPresenter, KycFormState2> fragment = new KycNavigationFragment();
        ((KycFormState2) fragment.getPresenter().state).hasSelfie = true;
        navigationHelper.navigateFragment(signal, fragment);
        return Unit.INSTANCE;
    }

    public RegistrationResetRoute() {
        super(1);
    }
}
