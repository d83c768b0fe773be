package kyc;

import kotlin.Unit;
import app.ui.navigation.ProgressStepperNavBar;

/**
 * Configures the progress stepper from the draft's current step.
 */
public final class BindAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final DocumentDraft $rootItem;
    public final KycStepFragment $binder;

    public BindAction(DocumentDraft documentDraft, KycStepFragment kycStepFragment) {
        super(1);
        this.$rootItem = documentDraft;
        this.$binder = kycStepFragment;
    }

    @Override
    public Object invoke(Object o) {
        ProgressStepperNavBar.ProgressStepperState progressState = (ProgressStepperNavBar.ProgressStepperState) o;
        // The draft's step starts at 1, so a new draft shows the first of four steps.
        progressState.setCurrentStep(this.$rootItem.step);
        // The step count is fixed at 4; a step outside 1 to 4 is passed on unchecked.
        progressState.setStepCount(4);
        progressState.clickHandler = new ClickHandler(this.$binder);
        return Unit.INSTANCE;
    }
}
