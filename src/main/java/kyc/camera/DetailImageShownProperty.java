/*
 * A mutable property reference onto PhotoCaptureState.isDetailImageShown, held by
 * KycCameraViewModel. Because set unboxes its argument, passing null throws NullPointerException.
 */
package kyc.camera;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class DetailImageShownProperty extends MutablePropertyReference0Impl {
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
