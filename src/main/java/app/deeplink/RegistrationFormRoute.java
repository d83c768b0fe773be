/*
 * Opens the KYC navigation fragment and stores the link's promo_code query value in the presenter
 * state's selectedBank field before navigating.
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

public final class RegistrationFormRoute extends Lambda implements Function1 {
    public static final RegistrationFormRoute INSTANCE = new RegistrationFormRoute();

    @Override
    public Object invoke(Object o) {
        Signal signal = (Signal) o;
        Intrinsics.checkNotNullParameter(signal, "pathResult");
        // The value is not checked; it goes into selectedBank exactly as getString returns it.
        String promoCode = signal.queryParams.getString("promo_code");
        NavigationHelper navigationHelper = NavigationHelper.instance;
        BaseMviFragment<KycNavigationFragment, KycFormFieldPresenter, KycFormState2> fragment = new KycNavigationFragment();
        ((KycFormState2) fragment.getPresenter().state).selectedBank = promoCode;
        navigationHelper.navigateFragment(signal, fragment);
        return Unit.INSTANCE;
    }

    public RegistrationFormRoute() {
        super(1);
    }
}
