/*
 * Which camera the capture screen uses; KycCameraViewModel picks one per document type.
 */
package kyc.camera;

public enum CameraFacing {
    CAMERA_FACING_BACK,
    CAMERA_FACING_FRONT
}
