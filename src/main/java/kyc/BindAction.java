/*
 * Fills a ProgressStepperState from the captured DocumentDraft and KycNavigationFragment2. It sets
 * the current and total progress and installs the handler for the stepper's icon.
 */
package kyc;

import kotlin.Unit;
import app.ui.navigation.ProgressStepperNavBar;

public final class BindAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final DocumentDraft $rootItem;
    public final KycNavigationFragment2 $binder;

    public BindAction(DocumentDraft documentDraft, KycNavigationFragment2 kycStepFragment) {
        super(1);
        this.$rootItem = documentDraft;
        this.$binder = kycStepFragment;
    }

    @Override
    public Object invoke(Object o) {
        ProgressStepperNavBar.ProgressStepperState progressState = (ProgressStepperNavBar.ProgressStepperState) o;
        progressState.setCurrentProgress(this.$rootItem.step);
        // The total is a fixed 4, so a draft at its default step of 1 shows as 1 of 4.
        progressState.setTotalProgress(4);
        // Each invocation creates a new OnClickAction bound to $binder.
        progressState.onIconClick = new OnClickAction(this.$binder);
        return Unit.INSTANCE;
    }
}
