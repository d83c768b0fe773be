// Plain stand-in for Crashlytics (crash reporting, not served): writes what the app reports to the
// device log instead of sending it.
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {
    private static final String TAG = "Crashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setUserId(String userId) {
        Log.i(TAG, "user " + userId);
    }

    public void log(String message) {
        Log.i(TAG, message);
    }

    public void recordException(Throwable error) {
        Log.w(TAG, error);
    }
}
