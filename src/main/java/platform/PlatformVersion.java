/*
 * Gathers checks of the running Android version so callers can guard newer platform calls behind
 * them.
 */
package platform;

import android.os.Build;

/** What the device's Android version offers. */
public final class PlatformVersion {
    private PlatformVersion() {
    }

    /** PackageManager.isInstantApp() came with Android 8.0 (API 26). */
    public static boolean supportsInstantApps() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
