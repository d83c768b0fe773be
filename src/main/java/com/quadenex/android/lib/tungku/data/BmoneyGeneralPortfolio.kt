package com.quadenex.android.lib.tungku.data

import fi.b_2
import java.io.Serializable

/**
 * haveKyc has three states: null when unset, which is distinct from false. initial is private with
 * no accessor.
 */
class BmoneyGeneralPortfolio : Serializable {

    @b_2("initial")
    private var initial: Double = 0.0

    @b_2("current")
    val current: Double = 0.0

    @b_2("growth")
    val growth: Double = 0.0

    @b_2("growth_percentage")
    val growthPercentage: Double = 0.0

    @b_2("title")
    val title: String = ""

    @b_2("icon_url")
    val iconUrl: String = ""

    @b_2("have_kyc")
    val haveKyc: Boolean? = null

}
