/*
 * Fills a KycCameraView.KycCameraState for one capture session. It picks the guidance text and
 * overlay shape from the document type, and marks the overlay transparent when no photo file is
 * known yet. It wires the capture and navigation clicks to new CaptureButtonAction and
 * BackButtonAction instances bound to the same fragment.
 */
package kyc.camera;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.quadenex.android.R;
import kyc.overlay.CameraOverlayView;
import kyc.overlay.KycCameraView;
import kotlin.jvm.internal.Intrinsics;

public final class BindLabelAction extends Lambda implements Function1 {
    public final PhotoCaptureState state;
    public final KycCameraFragment fragment;
    public final String filePath;

    @Override
    public Object invoke(Object o) {
        KycCameraView.KycCameraState receiver = (KycCameraView.KycCameraState) o;
        CameraOverlayView.ShapeType shapeType = CameraOverlayView.ShapeType.CARD_BORDERED;
        Intrinsics.checkNotNullParameter(receiver, "$this$bind");
        // Branching is on enum position. Positions 0, 2 and 3 keep the card shape, each with its
        // own text. Position 1 and any later position fall to the last branch, which alone
        // switches to the profile shape.
        int ordinal = this.state.documentType.ordinal();
        Fragment fragment = this.fragment;
        if (ordinal == 0) {
            receiver.directionText.set(fragment.getString(R.string.label_direction_take_ktp));
        } else if (ordinal == 2) {
            receiver.directionText.set(fragment.getString(R.string.label_direction_take_npwp));
        } else if (ordinal == 3) {
            receiver.directionText.set(fragment.getString(R.string.label_direction_take_signature));
        } else {
            receiver.directionText.set(fragment.getString(R.string.label_direction_take_selfie));
            shapeType = CameraOverlayView.ShapeType.PROFILE_BORDERED;
        }
        receiver.setShapeType(shapeType);
        String str = this.filePath;
        // A null or empty path such as "" gives true; any non-empty path gives false.
        receiver.transparent.set(Boolean.valueOf(str == null || str.length() == 0));
        CaptureButtonAction captureAction = new CaptureButtonAction(this.fragment);
        receiver.captureClick.set(captureAction);
        BackButtonAction backAction = new BackButtonAction(this.fragment);
        receiver.navIconClick.set(backAction);
        return kotlin.Unit.INSTANCE;
    }

    public BindLabelAction(PhotoCaptureState photoCaptureState, KycCameraFragment kycCameraFragment, String str) {
        super(1);
        this.state = photoCaptureState;
        this.fragment = kycCameraFragment;
        this.filePath = str;
    }
}
