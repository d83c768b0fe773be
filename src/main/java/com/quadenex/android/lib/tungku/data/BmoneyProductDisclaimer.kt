/*
 * Title and body of a product disclaimer, both null when absent.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyProductDisclaimer : Serializable {
    @SerializedName("title")
    val title: String? = null

    @SerializedName("body")
    val body: String? = null
}
