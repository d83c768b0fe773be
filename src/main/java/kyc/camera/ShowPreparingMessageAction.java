/*
 * Single shared action that shows a toast with the label_camera_is_preparing string.
 * CaptureButtonAction runs it when a tap arrives while a capture is not allowed.
 */
package kyc.camera;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.quadenex.android.R;
import kotlin.jvm.internal.Intrinsics;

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
