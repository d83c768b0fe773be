/*
 * Tracks the foreground activity through lifecycle callbacks. The resume callback records the
 * activity and the pause callback clears it. Callers read currentActivity and must expect both a
 * null holder and a cleared reference.
 */
package activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Keeps the activity that is in front, for the code that has no activity of its own. The app sets
 * [application] and registers [callbacks] at start.
 */
object ActivityTracker {
    @JvmStatic
    var application: Application? = null

    @JvmStatic
    var isDebug: Boolean = false

    /** The resumed activity; null while none is in front. */
    @JvmStatic
    var currentActivity: WeakReference<Activity>? = null
        /**
         * Only the callbacks below write this, so it always reflects the last resume or pause
         * seen.
         */
        private set

    @JvmStatic
    val callbacks: Application.ActivityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {
            // A weak reference keeps the tracker from holding an activity alive after it finishes,
            // so get() can return null even while the holder is set.
            currentActivity = WeakReference(activity)
        }
        override fun onActivityPaused(activity: Activity) {
            // The identity check keeps a pause of some other activity from clearing a reference
            // that a later resume set.
            if (currentActivity?.get() === activity) currentActivity = null
        }
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}
