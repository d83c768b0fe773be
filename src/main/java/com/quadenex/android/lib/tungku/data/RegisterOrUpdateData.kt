/*
 * Holds a user's registration record: user id, identity, FCM token, name, registered flag, app
 * version, notification permission string and timestamps, all private and filled by
 * deserialization.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

class RegisterOrUpdateData : Serializable {

    @SerializedName("user_id")
    private val userId: Long = 0

    @SerializedName("identity")
    private val identity: String = ""

    @SerializedName("fcm_token")
    private val fcmToken: String = ""

    @SerializedName("name")
    private val name: String = ""

    @SerializedName("registered")
    private val registered: Boolean = false

    @SerializedName("app_version")
    private val appVersion: String = ""

    @SerializedName("notification_permission")
    private val notificationPermission: String = ""

    /**
     * Date() is taken at construction, so a missing created_at or updated_at reads as the time of
     * deserialization rather than as an absent value.
     */
    @SerializedName("created_at")
    private val createdAt: Date = Date()

    @SerializedName("updated_at")
    private val updatedAt: Date = Date()

}
