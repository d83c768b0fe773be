/*
 * Detailed portfolio entry. It has the same figures as the common base, with product typed as
 * BmoneyProductDetail and defaulting to a new instance.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName

class BmoneyMutualFundPortfolioDetail : BmoneyMutualFundPortfolioCommon() {
    @SerializedName("product")
    val product: BmoneyProductDetail? = BmoneyProductDetail()
}
