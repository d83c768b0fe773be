/*
 * Single shared action that starts a still capture on the fragment's camera view.
 */
package kyc.camera;

import android.hardware.Camera;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class TakePictureAction extends Lambda implements Function1 {
    public static final TakePictureAction instance = new TakePictureAction();

    @Override
    public Object invoke(Object o) {
        KycCameraFragment it = (KycCameraFragment) o;
        Intrinsics.checkNotNullParameter(it, "it");
        Camera camera = it.getCameraView().getCamera();
        // With no open camera nothing is captured. Only the JPEG callback slot is filled, so the
        // shutter, raw and postview stages report nothing.
        if (camera != null) {
            camera.takePicture(null, null, null, new PictureTakenCallback(it));
        }
        return kotlin.Unit.INSTANCE;
    }

    public TakePictureAction() {
        super(1);
    }
}
