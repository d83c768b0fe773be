package kyc.camera;

import app.functions.Function1;
import app.coroutines.Lambda;
import com.quadenex.android.R;
import runtime.Intrinsics;

/**
 * Shown when capture is pressed before the camera is ready.
 */
public final class ShowPreparingMessageAction extends Lambda implements Function1 {
    public static final ShowPreparingMessageAction instance = new ShowPreparingMessageAction();

    @Override
    public Object invoke(Object o) {
        KycCameraFragment it = (KycCameraFragment) o;
        Intrinsics.checkNotNullParameter(it, "it");
        it.showToast(it.getString(R.string.label_camera_is_preparing));
        return kotlin.Unit.INSTANCE;
    }

    public ShowPreparingMessageAction() {
        super(1);
    }
}
