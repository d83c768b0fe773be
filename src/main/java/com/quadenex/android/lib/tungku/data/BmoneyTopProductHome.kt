/*
 * Holds a home section for top products: a name, description, icon address and deeplink string,
 * plus its items. The strings and the list default to empty when their keys are missing.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyTopProductHome : Serializable {
    @SerializedName("name")
    var name: String = ""
        private set

    @SerializedName("description")
    var description: String = ""
        private set

    @SerializedName("icon_url")
    var iconUrl: String = ""
        private set

    @SerializedName("deeplink")
    var deeplink: String = ""
        private set

    @SerializedName("products")
    var products: List<BmoneyTopProductItem> = listOf()
        private set
}
