/*
 * A mutable property reference onto the cameraToUse field of one PhotoCaptureState.
 * KycCameraViewModel creates it so that the field can be read and written through get and set.
 */
package kyc.camera;

import java.util.Objects;

import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.jvm.internal.Intrinsics;

public final class CameraToUseProperty extends MutablePropertyReference0Impl {
    public CameraToUseProperty(Object obj) {
        super(obj, PhotoCaptureState.class, "cameraToUse", "getCameraToUse()Lcom/quadenex/android/feature/kyc/camera/KycCameraScreen$CameraToUse;", 0);
    }

    @Override
    public Object get() {
        return ((PhotoCaptureState) this.receiver).cameraToUse;
    }

    @Override
    public void set(Object obj) {
        PhotoCaptureState photoCaptureState = (PhotoCaptureState) this.receiver;
        CameraFacing facing = (CameraFacing) obj;
        Objects.requireNonNull(photoCaptureState);
        // Null is rejected here, so this setter only ever stores a real CameraFacing.
        Intrinsics.checkNotNullParameter(facing, "<set-?>");
        photoCaptureState.cameraToUse = facing;
    }
}
