/*
 * Refreshes every child of KycImagesGuidelineView from one guideline state. The ideal-top
 * sub-state is applied unconditionally. Each remaining child is handed to patchIfVisible with a
 * small update object bound to this view and state. The ideal-bottom child gets overlayVisible,
 * and the blocked, blur and dark children get its negation, so the two groups never receive the
 * same flag.
 */
package kyc.overlay;

import checks.NullChecks;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class GuidelineStateUpdate extends Lambda implements Function1 {
    public final KycImagesGuidelineView view;

    public GuidelineStateUpdate(KycImagesGuidelineView kycImagesGuidelineView) {
        super(1);
        this.view = kycImagesGuidelineView;
    }

    @Override
    public Object invoke(Object o) {
        // The argument is the state itself, cast without a type check, so any other object fails
        // here with ClassCastException.
        KycImagesGuidelineView.KycImagesGuidelineState kycImagesGuidelineState2 = (KycImagesGuidelineView.KycImagesGuidelineState) o;
        NullChecks.checkParameter(kycImagesGuidelineState2, "$this$state");
        this.view.idealTopImage.applyState(kycImagesGuidelineState2.idealTopState);
        this.view.idealBottomImage.patchIfVisible(kycImagesGuidelineState2.overlayVisible, new IdealBottomUpdate(this.view, kycImagesGuidelineState2));
        this.view.blockedImage.patchIfVisible(!kycImagesGuidelineState2.overlayVisible, new BlockedImageUpdate(this.view, kycImagesGuidelineState2));
        this.view.blurImage.patchIfVisible(!kycImagesGuidelineState2.overlayVisible, new BlurImageUpdate(this.view, kycImagesGuidelineState2));
        this.view.darkImage.patchIfVisible(!kycImagesGuidelineState2.overlayVisible, new DarkImageUpdate(this.view, kycImagesGuidelineState2));
        return Unit.INSTANCE;
    }
}
