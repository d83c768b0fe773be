/*
 * Holds one selectable filter tag, a display name plus its filter key; both default to empty
 * strings.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyProductFilterTag : Serializable {
    @SerializedName("name")
    var name: String = ""
        private set

    @SerializedName("filter_key")
    var filterKey: String = ""
        private set
}
