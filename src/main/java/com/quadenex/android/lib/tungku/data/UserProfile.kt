package com.quadenex.android.lib.tungku.data

import com.rensavan.android.lib.core.util.SimpleDate

import fi.b_2

import java.util.Date

/**
 * Base for UserPrivate and UserPublic; fields here are shared by both.
 */
open class UserProfile : UserBasicProfile() {

    /**
     * Primitive fields default to 0 or false, so a missing value cannot be told apart from a real
     * zero or false.
     */
    @b_2("id")
    val id: Long = 0

    @b_2("username")
    val username: String? = null

    @b_2("verified")
    val isVerified: Boolean = false

    @b_2("phone_confirmed")
    val isPhoneConfirmed: Boolean = false

    @b_2("registered")
    val isRegistered: Boolean = false

    @b_2("confirmed")
    val isConfirmed: Boolean = false

    @b_2("official")
    private val isOfficial: Boolean = false

    @b_2("agent_id")
    val agentId: Long? = null

    /**
     * Date and SimpleDate fields stay null when the source omits them.
     */
    @b_2("joined_at")
    private val joinedAt: Date? = null

    @b_2("last_login_at")
    private val lastLoginAt: Date? = null

    @b_2("birth_date")
    val birthDate: SimpleDate? = null

    @Retention(AnnotationRetention.RUNTIME)
    annotation class Genders

    /**
     * Same strings as in UserPrivate; keep both copies equal.
     */
    companion object {
        const val LAKI_LAKI = "Laki-laki"
        const val PEREMPUAN = "Perempuan"
    }
}
