package com.quadenex.android.lib.tungku.data

import fi.b_2
import java.io.Serializable
import java.util.Date

/**
 * The createdAt and updatedAt fields start as Date(), the time of construction, until the data
 * sets them.
 */
class RegisterOrUpdateData : Serializable {

    @b_2("user_id")
    private val userId: Long = 0

    @b_2("identity")
    private val identity: String = ""

    /**
     * fcmToken and notificationPermission are plain strings and start empty.
     */
    @b_2("fcm_token")
    private val fcmToken: String = ""

    @b_2("name")
    private val name: String = ""

    @b_2("registered")
    private val registered: Boolean = false

    @b_2("app_version")
    private val appVersion: String = ""

    @b_2("notification_permission")
    private val notificationPermission: String = ""

    @b_2("created_at")
    private val createdAt: Date = Date()

    @b_2("updated_at")
    private val updatedAt: Date = Date()

}
