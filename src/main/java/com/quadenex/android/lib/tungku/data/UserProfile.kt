/*
 * Extends UserBasicProfile with the account's identity, status flags and dates, all read by Gson
 * from JSON. The id and flag fields are non-null primitives, so a missing key leaves 0 or false
 * rather than null.
 */
package com.quadenex.android.lib.tungku.data

import com.rensavan.android.lib.core.util.SimpleDate

import com.google.gson.annotations.SerializedName

import java.util.Date

open class UserProfile : UserBasicProfile() {

    @SerializedName("id")
    val id: Long = 0

    @SerializedName("username")
    val username: String? = null

    @SerializedName("verified")
    val isVerified: Boolean = false

    @SerializedName("phone_confirmed")
    val isPhoneConfirmed: Boolean = false

    @SerializedName("registered")
    val isRegistered: Boolean = false

    @SerializedName("confirmed")
    val isConfirmed: Boolean = false

    @SerializedName("official")
    private val isOfficial: Boolean = false

    @SerializedName("agent_id")
    val agentId: Long? = null

    /**
     * How joined_at and last_login_at become Date values depends on the date handling of the Gson
     * instance that parses this class.
     */
    @SerializedName("joined_at")
    private val joinedAt: Date? = null

    @SerializedName("last_login_at")
    private val lastLoginAt: Date? = null

    @SerializedName("birth_date")
    val birthDate: SimpleDate? = null

    @Retention(AnnotationRetention.RUNTIME)
    annotation class Genders

    companion object {
        const val LAKI_LAKI = "Laki-laki"
        const val PEREMPUAN = "Perempuan"
    }
}
