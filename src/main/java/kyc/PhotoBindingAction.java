/*
 * Binds a progress-stepper nav bar from the KYC form state: the current step comes from the view
 * state, the total is fixed at two, and tapping the icon runs a ClickRefreshHandler that sends the
 * fragment back.
 */
package kyc;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.ui.navigation.ProgressStepperNavBar;

public final class PhotoBindingAction extends Lambda implements Function1 {
    public final KycFormState2 $viewState;
    public final KycNavigationFragment $handler;

    public PhotoBindingAction(KycFormState2 viewState, KycNavigationFragment handler) {
        super(1);
        this.$viewState = viewState;
        this.$handler = handler;
    }

    @Override
    public Object invoke(Object o) {
        ProgressStepperNavBar.ProgressStepperState $this$bind = (ProgressStepperNavBar.ProgressStepperState) o;
        Intrinsics.checkNotNullParameter($this$bind, "$this$bind");
        $this$bind.setCurrentProgress(this.$viewState.step);
        // The total stays 2 whatever step the view state holds.
        $this$bind.setTotalProgress(2);
        // A new handler is created on every bind, each holding the same fragment.
        $this$bind.onIconClick = new ClickRefreshHandler(this.$handler);
        return Unit.INSTANCE;
    }
}
