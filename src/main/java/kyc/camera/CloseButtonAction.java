package kyc.camera;

import android.view.View;

import app.functions.Function1;
import app.coroutines.Lambda;
import runtime.Intrinsics;

/**
 * Same as back: retake if a photo exists, otherwise finish.
 */
public final class CloseButtonAction extends Lambda implements Function1 {
    public final KycCameraFragment fragment;

    public CloseButtonAction(KycCameraFragment kycCameraFragment) {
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
