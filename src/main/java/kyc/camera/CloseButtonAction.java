/*
 * Close-button handler with the same effect as the navigation icon. After a null check on the view
 * it calls the view model's onBackPressed, which discards a taken photo or finishes the activity.
 */
package kyc.camera;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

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
