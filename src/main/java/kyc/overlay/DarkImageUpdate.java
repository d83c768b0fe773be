/*
 * Copies the dark-example sub-state of a captured guideline state onto the view's darkImage child.
 * GuidelineStateUpdate builds one of these on each refresh and hands it to patchIfVisible together
 * with the negated overlayVisible flag.
 */
package kyc.overlay;

import checks.NullChecks;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;

public final class DarkImageUpdate extends Lambda implements Function1 {
    public final KycImagesGuidelineView view;
    public final KycImagesGuidelineView.KycImagesGuidelineState state;

    public DarkImageUpdate(KycImagesGuidelineView kycImagesGuidelineView, KycImagesGuidelineView.KycImagesGuidelineState kycImagesGuidelineState) {
        super(1);
        this.view = kycImagesGuidelineView;
        this.state = kycImagesGuidelineState;
    }

    @Override
    public Object invoke(Object o) {
        // The container argument is only null-checked; the work uses the view and state captured
        // at construction.
        NullChecks.checkParameter((StatefulContainerComponent) o, "it");
        this.view.darkImage.applyState(this.state.darkState);
        return Unit.INSTANCE;
    }
}
