package kyc.camera;

import app.functions.impl.PropertyReference;

/**
 * Read and write access to PhotoCaptureState.isDetailImageShown.
 */
public final class DetailImageShownProperty extends PropertyReference {
    public DetailImageShownProperty(Object obj) {
        super(obj, PhotoCaptureState.class, "isDetailImageShown", "isDetailImageShown()Z", 0);
    }

    @Override
    public Object get() {
        return ((PhotoCaptureState) this.receiver).isDetailImageShown;
    }

    @Override
    public void set(Object obj) {
        ((PhotoCaptureState) this.receiver).isDetailImageShown = ((Boolean) obj).booleanValue();
    }
}
