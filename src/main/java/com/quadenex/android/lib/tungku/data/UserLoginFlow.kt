/*
 * Carries user details that Gson fills from JSON, each field bound to its key by @SerializedName
 * and left null when that key is missing; the companion's three strings are values to compare
 * statusFlow with.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class UserLoginFlow : Serializable {

    @SerializedName("user_id")
    val userId: Long? = null

    @SerializedName("avatar")
    val avatar: String? = null

    @SerializedName("masked_phone")
    val maskedPhone: String? = null

    @SerializedName("fullname")
    val fullname: String? = null

    @SerializedName("status_flow")
    val statusFlow: String? = null

    @SerializedName("wa_available")
    val isWaAvailable: Boolean? = null

    /**
     * Runtime retention keeps this marker visible to reflection.
     */
    @Retention(AnnotationRetention.RUNTIME)
    internal annotation class StatusFlows

    companion object {
        const val CONFIRMED_TRUSTED = "confirmed_trusted"
        const val CONFIRMED_UNTRUSTED = "confirmed_untrusted"
        const val UNCONFIRMED_UNTRUSTED = "unconfirmed_untrusted"
    }

}
