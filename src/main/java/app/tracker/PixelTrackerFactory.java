/*
 * Creates the PixelTracker bound to AppConstants.appScope. Each invoke returns a new tracker, so
 * there is a single shared one only because the lazy holder in PixelTracker calls this once.
 */
package app.tracker;

import com.rensavan.android.lib.core.util.AppConstants;

import functions.Action;

import kotlin.jvm.internal.Lambda;

public final class PixelTrackerFactory extends Lambda implements Action {
    public static final PixelTrackerFactory INSTANCE = new PixelTrackerFactory();

    public PixelTrackerFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        PixelTracker pixelTracker = new PixelTracker(AppConstants.appScope);
        return pixelTracker;
    }
}
