/*
 * Two-argument listener for the bonus-code switch. It ignores the first argument and reads the
 * second as the checked flag. It stores that flag as hasBonusCode in the onboarding state and
 * publishes the state with setState.
 */
package kyc;

import kotlin.Unit;

public final class ToggleHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final KycOnboardingFragment fragment;

    public ToggleHandler(KycOnboardingFragment kycOnboardingFragment) {
        super(2);
        this.fragment = kycOnboardingFragment;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        boolean checked = (Boolean) o1;
        DocumentFormViewModel viewModel = (DocumentFormViewModel) this.fragment.getPresenter();
        KycOnboardingState state = viewModel.state;
        state.hasBonusCode = checked;
        viewModel.setState(state);
        return Unit.INSTANCE;
    }
}
