/*
 * Holds an optional title and body for a terms block; either one stays null when absent.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyProductTermCondition : Serializable {
    @SerializedName("title")
    var title: String? = null
        private set

    @SerializedName("body")
    var body: String? = null
        private set
}
