package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The link is nullable, so callers must handle its absence.
 */
class BmoneyAccountPrivacyPolicies : Serializable {

    @SerializedName("link")
    val link: String? = null
}
