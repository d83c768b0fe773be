/*
 * Wraps a Camera in a Handle that never changes; only the released flag changes after
 * construction.
 */
package camera;

import android.hardware.Camera;

/**
 * An opened device camera. The preview that opened it sets released once the camera has been
 * handed back to the system.
 */
public final class CameraWrapper {
    public final Handle handle;
    /**
     * volatile makes a write to the flag from one thread visible to readers on other threads
     * without a lock.
     */
    public volatile boolean released;

    public CameraWrapper(Camera camera) {
        this.handle = new Handle(camera);
    }

    /**
     * Holds the android.hardware.Camera itself.
     */
    public static final class Handle {
        public final Camera camera;

        public Handle(Camera camera) {
            this.camera = camera;
        }
    }
}
