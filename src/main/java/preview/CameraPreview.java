/*
 * Hosts a full-size SurfaceView and ties the legacy Camera to its surface: surfaceCreated opens
 * the camera and attaches the preview display, and surfaceDestroyed gives the camera back.
 * cameraInstance is the only shared state, and null means no camera is open. Every close path
 * clears it before releasing, so startCamera, which opens a camera only while it is null, can
 * follow at once. reset releases on the caller's thread and stopCamera on a new thread, and each
 * wrapper's released flag is set after either.
 */
package preview;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import camera.CameraWrapper;

/**
 * Shows the preview of the device camera chosen by cameraSettings.facing. The camera is opened
 * when the surface is ready and on reset, and given back to the system by stopCamera.
 */
public final class CameraPreview extends FrameLayout implements SurfaceHolder.Callback {
    /**
     * Read on each open, so a changed facing takes effect only at the next reset or surface
     * creation.
     */
    public final Settings cameraSettings = new Settings();
    public final SurfaceView surfaceView;
    private CameraWrapper cameraInstance;

    public CameraPreview(Context context) {
        super(context);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        // -1 is MATCH_PARENT on both sides, so the surface fills the layout.
        addView(surfaceView, new FrameLayout.LayoutParams(-1, -1));
    }

    /**
     * Null until a camera is open, and again after stopCamera.
     */
    public CameraWrapper getCameraInstance() {
        return cameraInstance;
    }

    /**
     * Closes any open camera and opens the one that cameraSettings asks for.
     */
    public void reset() {
        CameraWrapper instance = cameraInstance;
        cameraInstance = null;
        if (instance != null) {
            try {
                // Stopped and released on the calling thread, so the camera is free before
                // startCamera reopens it.
                instance.handle.camera.stopPreview();
                instance.handle.camera.release();
            } catch (Exception ignored) {
                // An already released camera has nothing left to give back.
            }
            // Set even when release threw.
            instance.released = true;
        }
        startCamera();
    }

    /**
     * Opens the first camera facing cameraSettings.facing; with none, the first camera. Nothing
     * happens when a camera is already open or the device has none.
     */
    public void startCamera() {
        if (cameraInstance != null) {
            return;
        }
        int count = Camera.getNumberOfCameras();
        if (count == 0) {
            return;
        }
        // Stays 0 when no camera faces the wanted way; for example, asking for the front camera on
        // a device with only back cameras opens camera 0.
        int cameraId = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == cameraSettings.facing) {
                cameraId = i;
                break;
            }
        }
        try {
            Camera camera = Camera.open(cameraId);
            cameraInstance = new CameraWrapper(camera);
            SurfaceHolder holder = surfaceView.getHolder();
            // Before surfaceCreated the surface may not be valid yet, and surfaceCreated attaches
            // it then.
            if (holder.getSurface() != null && holder.getSurface().isValid()) {
                camera.setPreviewDisplay(holder);
            }
        } catch (Exception e) {
            // Reached when open succeeded but attaching the display threw; the camera is released
            // so it isn't left held.
            if (cameraInstance != null) {
                cameraInstance.handle.camera.release();
                cameraInstance.released = true;
            }
            cameraInstance = null;
        }
    }

    /**
     * Stops the preview and releases the camera on a background thread; the wrapper's released
     * flag tells when that is done.
     */
    public void stopCamera() {
        // Cleared before the thread starts, so the view has no camera at once while the release
        // still runs.
        final CameraWrapper instance = cameraInstance;
        cameraInstance = null;
        if (instance == null) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    instance.handle.camera.stopPreview();
                    instance.handle.camera.release();
                } catch (Exception ignored) {
                    // An already released camera has nothing left to give back.
                }
                instance.released = true;
            }
        }).start();
    }

    /**
     * Where this preview sits on the screen.
     */
    public Rect getContainerRect() {
        int[] location = new int[2];
        // Screen coordinates of the top-left corner; for example, at (0, 200) with a 1080×800 size
        // the rect is (0, 200, 1080, 1000).
        getLocationOnScreen(location);
        return new Rect(location[0], location[1], location[0] + getWidth(), location[1] + getHeight());
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        startCamera();
        CameraWrapper instance = cameraInstance;
        if (instance != null) {
            try {
                instance.handle.camera.setPreviewDisplay(holder);
            } catch (Exception ignored) {
                // The preview stays blank; taking a picture still works.
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        stopCamera();
    }

    /**
     * Which camera to open: one of Camera.CameraInfo.CAMERA_FACING_BACK and CAMERA_FACING_FRONT.
     */
    public static final class Settings {
        public int facing = Camera.CameraInfo.CAMERA_FACING_BACK;
    }
}
