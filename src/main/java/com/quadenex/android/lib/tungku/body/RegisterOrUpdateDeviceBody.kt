/*
 * JSON body with a push token, a notification-permission string and a platform string. All three
 * are nullable, so Gson drops any that are unset. The companion holds string constants for
 * platforms and permission states, and the two nested annotations tag the matching fields.
 */
package com.quadenex.android.lib.tungku.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlin.annotation.AnnotationRetention.RUNTIME

class RegisterOrUpdateDeviceBody : Serializable {

    @SerializedName("fcm_token")
    var fcmToken: String? = null

    @SerializedName("notification_permission")
    @RegisterOrUpdateDeviceBody.NotificationPermissions
    var notificationPermission: String? = null

    @SerializedName("platform")
    @RegisterOrUpdateDeviceBody.Platforms
    var platform: String? = null

    companion object {

        // Bmoney
        const val BMONEY_ANDROID = "bmoney_android"
        const val BMONEY_IOS = "bmoney_IOS"

        // Mitra
        const val MITRA_ANDROID = "mitra_android"
        const val MITRA_PWA = "mitra_pwa"

        // General platforms
        const val ANDROID = "android"
        const val CHROMEWEB = "chromeweb"
        const val FIREFOX = "firefox"
        const val IOS = "ios"
        const val OPERA = "opera"

        /**
         * Permission-state values; NOT_DETERMINED contains a space and is sent exactly as written.
         */
        const val AUTHORIZED = "authorized"
        const val DENIED = "denied"
        const val NOT_DETERMINED = "not determined"
    }

    /**
     * Kept at run time, so reflection can find it on the tagged property. Like Platforms, it
     * declares no members.
     */
    @Retention(RUNTIME)
    annotation class NotificationPermissions

    @Retention(RUNTIME)
    annotation class Platforms
}
