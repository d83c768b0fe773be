/*
 * Holds two whole-number portfolio amounts, an initial value and an expected growth, both 0 when
 * absent.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyPromoDirectCashbackPortfolioSummary : Serializable {
    @SerializedName("initial")
    private var initial: Long = 0L
    @SerializedName("expected_growth")
    private var expectedGrowth: Long = 0L
}
