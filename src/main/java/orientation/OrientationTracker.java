/*
 * Starts listening in its constructor when the sensor is available and keeps only the latest
 * rounded angle; getRotation stays 0 until a reading arrives.
 */
package orientation;

import android.content.Context;
import android.view.OrientationEventListener;

/**
 * Follows how the device is held: rotation is the last orientation reported by the sensor,
 * rounded to 0, 90, 180 or 270 degrees.
 */
public final class OrientationTracker extends OrientationEventListener {
    private int rotation;

    public OrientationTracker(Context context) {
        super(context);
        if (canDetectOrientation()) {
            enable();
        }
    }

    public int getRotation() {
        return rotation;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        if (orientation == ORIENTATION_UNKNOWN) {
            return;
        }
        // Adding 45 rounds to the nearest quarter turn: 44 gives 0 and 46 gives 90, while 350
        // gives 360, which the modulo folds back to 0.
        rotation = ((orientation + 45) / 90 * 90) % 360;
    }
}
