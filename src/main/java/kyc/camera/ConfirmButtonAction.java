/*
 * Confirm-button handler that returns the taken photo to the calling activity, but only once a
 * photo path exists.
 */
package kyc.camera;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmButtonAction extends Lambda implements Function1 {
    public final KycCameraFragment fragment;

    public ConfirmButtonAction(KycCameraFragment kycCameraFragment) {
        super(1);
        this.fragment = kycCameraFragment;
    }

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        KycCameraViewModel kycCameraViewModel = (KycCameraViewModel) this.fragment.getPresenter();
        String photoPath = kycCameraViewModel.state.photoPath;
        // A null path or "" makes this true and the tap does nothing; any non-empty path runs
        // ConfirmPictureAction on the fragment.
        boolean isNullOrEmpty = photoPath == null || photoPath.length() == 0;
        if (!isNullOrEmpty) {
            kycCameraViewModel.runOnFragment(new ConfirmPictureAction(kycCameraViewModel));
        }
        return kotlin.Unit.INSTANCE;
    }
}
