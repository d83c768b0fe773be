/*
 * Filter options for product lists: categories, recommendation tags and descriptions. Each is an
 * empty list rather than null when its key is absent, so all three can be iterated directly.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyProductFilter : Serializable {
    @SerializedName("categories")
    val categories: List<BmoneyProductFilterCategory> = emptyList()

    @SerializedName("recommendation_tags")
    val recommendationTags: List<BmoneyProductFilterRecommendationTag> = emptyList()

    @SerializedName("descriptions")
    val descriptions: List<BmoneyProductFilterDescription> = emptyList()
}
