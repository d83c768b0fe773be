/*
 * Extends UserProfile with an avatar, whose nested class carries only a url read from JSON.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class UserPublic : UserProfile() {

    @SerializedName("avatar")
    val avatar: Avatar? = null

    class Avatar : Serializable {
        @SerializedName("url")
        internal val url: String? = null
    }
}
