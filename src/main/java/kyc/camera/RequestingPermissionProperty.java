/*
 * A mutable property reference onto PhotoCaptureState.isRequestingPermission, created by
 * KycCameraViewModel for the state it presents. Because set unboxes its argument, null throws
 * NullPointerException.
 */
package kyc.camera;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class RequestingPermissionProperty extends MutablePropertyReference0Impl {
    public RequestingPermissionProperty(Object obj) {
        super(obj, PhotoCaptureState.class, "isRequestingPermission", "isRequestingPermission()Z", 0);
    }

    @Override
    public Object get() {
        return ((PhotoCaptureState) this.receiver).isRequestingPermission;
    }

    @Override
    public void set(Object obj) {
        ((PhotoCaptureState) this.receiver).isRequestingPermission = ((Boolean) obj).booleanValue();
    }
}
