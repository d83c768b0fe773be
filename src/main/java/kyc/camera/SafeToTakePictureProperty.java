package kyc.camera;

import app.functions.impl.PropertyReference;

/**
 * Read and write access to PhotoCaptureState.isSafeToTakePicture. The capture button clears it
 * before each shot.
 */
public final class SafeToTakePictureProperty extends PropertyReference {
    public SafeToTakePictureProperty(Object obj) {
        super(obj, PhotoCaptureState.class, "isSafeToTakePicture", "isSafeToTakePicture()Z", 0);
    }

    @Override
    public Object get() {
        return ((PhotoCaptureState) this.receiver).isSafeToTakePicture;
    }

    @Override
    public void set(Object obj) {
        ((PhotoCaptureState) this.receiver).isSafeToTakePicture = ((Boolean) obj).booleanValue();
    }
}
