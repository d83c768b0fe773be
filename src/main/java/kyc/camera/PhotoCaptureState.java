package kyc.camera;

import app.files.DocumentType;
import persist.Saved;
import persistence.PersistentState;

/**
 * Capture screen state; only fields marked Saved are kept across restore, so confirmed and
 * ready start false again.
 */
public final class PhotoCaptureState implements PersistentState {
    @Saved
    public boolean captured;
    public boolean confirmed;
    @Saved
    public DocumentType documentType = DocumentType.CARD;
    @Saved
    public String photoPath;
    public boolean ready;
    @Saved
    public CameraFacing cameraToUse = CameraFacing.CAMERA_FACING_BACK;
    public boolean isSafeToTakePicture;
    public boolean isRequestingPermission;
    public boolean isDetailImageShown;

    public final void setDocumentType(DocumentType documentType2) {
        this.documentType = documentType2;
    }
}
