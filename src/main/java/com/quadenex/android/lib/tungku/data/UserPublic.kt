package com.quadenex.android.lib.tungku.data

import fi.b_2

import java.io.Serializable

/**
 * Avatar here carries only a url.
 */
open class UserPublic : UserProfile() {

    @b_2("avatar")
    val avatar: Avatar? = null

    class Avatar : Serializable {
        @b_2("url")
        internal val url: String? = null
    }
}
