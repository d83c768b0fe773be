package kyc.camera;

import app.files.DocumentType;
import app.persist.SavedState;
import app.store.StateHolder;

/**
 * Capture screen state; only fields marked SavedState are kept across restore, so confirmed and
 * ready start false again.
 */
public final class PhotoCaptureState implements StateHolder {
    @SavedState
    public boolean captured;
    public boolean confirmed;
    @SavedState
    public DocumentType documentType = DocumentType.CARD;
    @SavedState
    public String photoPath;
    public boolean ready;
    @SavedState
    public CameraFacing cameraFacing = CameraFacing.CAMERA_FACING_BACK;

    public final void setDocumentType(DocumentType documentType2) {
        this.documentType = documentType2;
    }
}
