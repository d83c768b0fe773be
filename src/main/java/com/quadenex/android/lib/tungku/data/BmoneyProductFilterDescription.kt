/*
 * Pairs a name with an optional description from JSON; the description stays null when the key is
 * missing or null.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyProductFilterDescription : Serializable {
    @SerializedName("name")
    var name: String = ""
        private set

    @SerializedName("description")
    var description: String? = null
        private set
}
