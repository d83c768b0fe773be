/*
 * Click handler for the camera screen's navigation icon. It checks the clicked view only for null,
 * then forwards to the view model's onBackPressed, which either returns to the preview or finishes
 * the activity.
 */
package kyc.camera;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class BackButtonAction extends Lambda implements Function1 {
    public final KycCameraFragment fragment;

    public BackButtonAction(KycCameraFragment kycCameraFragment) {
        super(1);
        this.fragment = kycCameraFragment;
    }

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        ((KycCameraViewModel) this.fragment.getPresenter()).onBackPressed();
        return kotlin.Unit.INSTANCE;
    }
}
