/*
 * Capture-button handler that asks the fragment to take a picture only while the state's
 * isSafeToTakePicture flag is set.
 */
package kyc.camera;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.rensavan.android.lib.core.util.CrashHandlingKt;
import kotlin.jvm.internal.Intrinsics;

public final class CaptureButtonAction extends Lambda implements Function1 {
    public final KycCameraFragment fragment;

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        KycCameraViewModel kycCameraViewModel = (KycCameraViewModel) this.fragment.getPresenter();
        PhotoCaptureState state = kycCameraViewModel.state;
        // While the flag is false, a tap only shows the preparing toast, so repeated taps cannot
        // start overlapping captures.
        if (!state.isSafeToTakePicture) {
            kycCameraViewModel.runOnFragment(ShowPreparingMessageAction.instance);
        } else {
            // The flag is cleared before the request, so a second tap arriving in the meantime
            // takes the toast branch. An exception from the request is reported rather than thrown
            // to the click caller.
            state.isSafeToTakePicture = false;
            try {
                kycCameraViewModel.runOnFragment(TakePictureAction.instance);
            } catch (Exception e) {
                CrashHandlingKt.reportCrash(e, null, null, 3);
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public CaptureButtonAction(KycCameraFragment kycCameraFragment) {
        super(1);
        this.fragment = kycCameraFragment;
    }
}
