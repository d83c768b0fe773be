/*
 * Tracks whether the app has gone to the background with a count of started activities and a flag
 * that stops and trim-memory events set and any activity start clears. The flag stays set until
 * the next start, so isAppOnBackground reports a background moment since the last start.
 */
package app.startup;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

/**
 * The application's lifecycle handler: counts the started activities and remembers whether the
 * app went to the background (no activity started, or the system hid its UI) since one was last
 * started. BMoneyApplication registers it for activity and component callbacks.
 */
public final class ScreenTrackingCallbacks implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    /**
     * Boxed and public, so any caller may write it; isAppOnBackground unboxes it, so it must never
     * be set to null.
     */
    public Boolean wasBackgrounded = Boolean.FALSE;
    private int startedActivities;

    public boolean isAppOnBackground() {
        return wasBackgrounded;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
        wasBackgrounded = Boolean.FALSE;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Clamped at 0: a stop with no matching start leaves 0 rather than -1, so the next start
        // gives 1.
        startedActivities = Math.max(0, startedActivities - 1);
        if (startedActivities == 0) {
            wasBackgrounded = Boolean.TRUE;
        }
    }

    @Override
    public void onTrimMemory(int level) {
        // Levels at or above TRIM_MEMORY_UI_HIDDEN set the flag even while the counter is above 0;
        // only a later start clears it.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            wasBackgrounded = Boolean.TRUE;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }
}
