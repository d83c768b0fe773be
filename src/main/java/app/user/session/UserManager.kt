/*
 * Signs the user out on a background task started by deferBg. The auth preferences and DanaPref
 * are cleared, the manual logout is reported and onDone is called, all inside deleteToken's
 * completion callback.
 */
package app.user.session

import aggregate.Api4Client
import analytics.UserPreferences
import app.messaging.NotificationManager2
import app.storage.cache.LastSearchProductDao
import com.rensavan.android.lib.core.util.deferBg
import dana.DanaPref

class UserManager(
    val userPref: UserPreferences,
    val danaPref: DanaPref,
    val productSearchDao: LastSearchProductDao,
    val notificationManager: NotificationManager2
) {

    /**
     * Clear Auth from UserPreferences etc.
     */
    fun logout(onDone: () -> Unit) {
        deferBg {
            // onDone runs only if deleteToken calls this callback.
            notificationManager.deleteToken {
                userPref.clearAuth()
                danaPref.clear()
                Api4Client.authenticationManager().userManualLogout()
                onDone.invoke()
            }
            // Runs right after deleteToken is started and does not wait for its callback, so it is
            // not ordered relative to onDone.
            productSearchDao.deleteAll()
        }
    }
}
