/*
 * Groups a titled list of top product items; an absent list parses as empty.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyTopProduct : Serializable {
    @SerializedName("title")
    var title: String = ""
        private set

    @SerializedName("products")
    var products: List<BmoneyTopProductItem> = listOf()
        private set
}
