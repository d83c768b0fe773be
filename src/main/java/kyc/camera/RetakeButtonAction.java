/*
 * Retake-button handler that asks the view model to run RetakePictureAction on the fragment. That
 * action restarts the preview, deletes the taken photo file and clears the photo from the state
 * before a full re-render.
 */
package kyc.camera;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class RetakeButtonAction extends Lambda implements Function1 {
    public final KycCameraFragment fragment;

    public RetakeButtonAction(KycCameraFragment kycCameraFragment) {
        super(1);
        this.fragment = kycCameraFragment;
    }

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        KycCameraViewModel kycCameraViewModel = (KycCameraViewModel) this.fragment.getPresenter();
        kycCameraViewModel.runOnFragment(new RetakePictureAction(kycCameraViewModel));
        return kotlin.Unit.INSTANCE;
    }
}
