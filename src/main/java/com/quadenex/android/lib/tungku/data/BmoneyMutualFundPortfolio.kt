/*
 * A portfolio entry that pairs the shared holding figures with a BmoneyProduct, which defaults to
 * a new instance.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName

class BmoneyMutualFundPortfolio : BmoneyMutualFundPortfolioCommon() {
    @SerializedName("product")
    val product: BmoneyProduct? = BmoneyProduct()
}
