/*
 * Holds a pop-up bonus line with an optional title and subtitle and a whole-number nominal that
 * stays 0 when the JSON lacks it.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyPromoPopUpBonusItem : Serializable {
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
