/*
 * Holds a list of field names and an optional hint; both stay null when their keys are missing.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Rejection: Serializable {

    @SerializedName("fields")
    val fields: List<String>? = null

    @SerializedName("hint")
    val hint: String? = null

}
