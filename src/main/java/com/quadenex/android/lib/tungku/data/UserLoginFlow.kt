package com.quadenex.android.lib.tungku.data

import fi.b_2

import java.io.Serializable

/**
 * Status values for statusFlow are the string constants in the companion object below.
 */
class UserLoginFlow : Serializable {

    @b_2("user_id")
    val userId: Long? = null

    @b_2("avatar")
    val avatar: String? = null

    @b_2("masked_phone")
    val maskedPhone: String? = null

    @b_2("fullname")
    val fullname: String? = null

    @b_2("status_flow")
    val statusFlow: String? = null

    @b_2("wa_available")
    val isWaAvailable: Boolean? = null

    @Retention(AnnotationRetention.RUNTIME)
    internal annotation class StatusFlows

    companion object {
        /**
         * Each constant is one of the values statusFlow is compared against; renaming a string
         * breaks matching.
         */
        const val CONFIRMED_TRUSTED = "confirmed_trusted"
        const val CONFIRMED_UNTRUSTED = "confirmed_untrusted"
        const val UNCONFIRMED_UNTRUSTED = "unconfirmed_untrusted"
    }

}
