/*
 * Fills the overlay shown after a KYC photo is taken: the captured image with a size and spacing
 * set by the document type, a confirmation label, and close, retake and use-photo actions that
 * call back into the camera fragment.
 */
package kyc.camera;

import app.drawable.DrawableWrapper;
import app.imageloader.ImageSize;
import app.ui.Spacing;
import com.quadenex.android.R;
import kotlin.Unit;
import kyc.overlay.KycResultView;

import java.io.File;

public final class PhotoConfirmBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final String $path;
    public final PhotoCaptureState $state;
    public final KycCameraFragment $fragment;

    public PhotoConfirmBinder(String str, PhotoCaptureState photoCaptureState, KycCameraFragment kycCameraFragment) {
        super(1);
        this.$path = str;
        this.$state = photoCaptureState;
        this.$fragment = kycCameraFragment;
    }

    @Override
    public Object invoke(Object obj) {
        KycResultView.OverlayState bind = (KycResultView.OverlayState) obj;
        Spacing spacing;
        bind.closeAction = new CloseButtonAction(this.$fragment);
        String str = this.$path;
        // A null path leaves the overlay with no image instead of loading a file.
        DrawableWrapper image = str != null ? new DrawableWrapper(new File(str)) : null;
        bind.image.set(image);
        // Document types 0, 2 and 3 use the wide preview, every other type the narrow one
        switch (this.$state.documentType.ordinal()) {
            case 0:
            case 2:
            case 3:
                // Both sizes pass -1 for the first two values and differ only in the last one:
                // 1.529 with x16 spacing in this case, 0.78 with x40 otherwise.
                bind.imageSize.set(new ImageSize(-1, -1, 2, 1.529F));
                spacing = Spacing.x16;
                break;
            default:
                bind.imageSize.set(new ImageSize(-1, -1, 2, 0.78F));
                spacing = Spacing.x40;
                break;
        }
        bind.spacing = spacing;
        // Each text comes from the fragment's string resources and is paired with its action.
        bind.label.text = this.$fragment.getString(R.string.label_confirmation_photo_result);
        bind.retakeText.set(this.$fragment.getString(R.string.action_retake_photo));
        bind.retakeAction.set(new RetakeButtonAction(this.$fragment));
        bind.confirmText.set(this.$fragment.getString(R.string.action_use_photo));
        bind.confirmAction.set(new ConfirmButtonAction(this.$fragment));
        return Unit.INSTANCE;
    }
}
