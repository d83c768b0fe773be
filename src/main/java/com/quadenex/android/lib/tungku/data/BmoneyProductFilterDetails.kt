/*
 * Carries a name, a description and an icon address parsed from JSON; each one falls back to an
 * empty string when its key is absent.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyProductFilterDetails : Serializable {
    @SerializedName("name")
    var name: String = ""
        private set

    @SerializedName("description")
    var description: String = ""
        private set

    @SerializedName("icon_url")
    var iconUrl: String = ""
        private set
}
