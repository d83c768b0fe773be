/*
 * A mutable property reference onto PhotoCaptureState.isSafeToTakePicture, the flag
 * CaptureButtonAction checks and clears to prevent overlapping captures. Because set unboxes its
 * argument, null throws NullPointerException.
 */
package kyc.camera;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class SafeToTakePictureProperty extends MutablePropertyReference0Impl {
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
