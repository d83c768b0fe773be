/*
 * Holds a bonus line with an optional title and subtitle and a whole-number nominal that defaults
 * to 0 when the JSON omits it.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyPromoBonusItem : Serializable {
    @SerializedName("title")
    var title: String? = null
        private set

    @SerializedName("subtitle")
    var subtitle: String? = null
        private set

    @SerializedName("nominal")
    var nominal: Long = 0
        private set
}
