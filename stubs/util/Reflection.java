// Part of the small working replacement for the AutonomousDialog library (not served): its log.
package util;

import android.util.Log;

public final class Reflection {
    private Reflection() {
    }

    /** Logs a step of a dialog's life under its identifier. */
    public static void log(String message, String identifier) {
        Log.d("AutonomousDialog", message + ": " + identifier);
    }
}
