package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The link is nullable, so callers must handle its absence.
 */
class BmoneyAccountPrivacyPolicies : Serializable {

    @SerializedName("link")
    val link: String? = null

    /** The link under the name the screens that open it use. */
    fun getUrl(): String? = link
}
