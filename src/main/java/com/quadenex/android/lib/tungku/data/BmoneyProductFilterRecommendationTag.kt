/*
 * Holds a recommended filter tag: a label, the filter key it applies and a deeplink string, each
 * empty when absent from the JSON.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyProductFilterRecommendationTag : Serializable {
    @SerializedName("name")
    var name: String = ""
        private set

    @SerializedName("filter_key")
    var filterKey: String = ""
        private set

    @SerializedName("deeplink")
    var deeplink: String = ""
        private set
}
