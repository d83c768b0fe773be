/*
 * Copies the ideal-bottom sub-state of a captured guideline state onto the view's idealBottomImage
 * child. It is the only update object that GuidelineStateUpdate passes with overlayVisible itself
 * rather than its negation.
 */
package kyc.overlay;

import checks.NullChecks;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;

public final class IdealBottomUpdate extends Lambda implements Function1 {
    public final KycImagesGuidelineView view;
    public final KycImagesGuidelineView.KycImagesGuidelineState state;

    public IdealBottomUpdate(KycImagesGuidelineView kycImagesGuidelineView, KycImagesGuidelineView.KycImagesGuidelineState kycImagesGuidelineState) {
        super(1);
        this.view = kycImagesGuidelineView;
        this.state = kycImagesGuidelineState;
    }

    @Override
    public Object invoke(Object o) {
        // The container argument is only null-checked; the work uses the view and state captured
        // at construction.
        NullChecks.checkParameter((StatefulContainerComponent) o, "it");
        this.view.idealBottomImage.applyState(this.state.idealBottomState);
        return Unit.INSTANCE;
    }
}
