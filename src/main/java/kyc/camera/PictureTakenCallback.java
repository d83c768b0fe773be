/*
 * JPEG callback for TakePictureAction's Camera.takePicture call. It takes the captured bytes and
 * asks the fragment's view model to run SavePictureAction, which hands them to a background
 * KycCameraCaptureJob.
 */
package kyc.camera;

import android.hardware.Camera;

import kotlin.jvm.internal.Intrinsics;

public final class PictureTakenCallback implements Camera.PictureCallback {
    public final KycCameraFragment fragment;

    public PictureTakenCallback(KycCameraFragment kycCameraFragment) {
        this.fragment = kycCameraFragment;
    }

    @Override
    public final void onPictureTaken(byte[] pictureData, Camera camera) {
        KycCameraFragment fragment = this.fragment;
        int initialValue = KycCameraFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        KycCameraViewModel kycCameraViewModel = (KycCameraViewModel) fragment.getPresenter();
        Intrinsics.checkNotNullExpressionValue(pictureData, "data");
        Intrinsics.checkNotNullParameter(pictureData, "data");
        // Goes through runOnFragment because SavePictureAction needs the fragment instance to
        // start its job.
        kycCameraViewModel.runOnFragment(new SavePictureAction(kycCameraViewModel, pictureData));
    }
}
