package com.quadenex.android.lib.tungku.data

import fi.b_2
import java.io.Serializable

/**
 * The four values are stored as given. Nothing here derives growth from initial and current.
 */
class BmoneyBukareksaPortfolioGroupSummary : Serializable {

    @b_2("initial")
    val initial: Double = 0.0

    @b_2("current")
    val current: Double = 0.0

    @b_2("growth")
    val growth: Double = 0.0

    @b_2("growth_percentage")
    val growthPercentage: Double = 0.0
}
