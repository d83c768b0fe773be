package com.quadenex.android.lib.tungku.data

import fi.b_2
import java.io.Serializable

/**
 * portfolioNominal is a Double, unlike the Long amounts in the invoice classes.
 */
class InquiryBukareksaAvailabilitiesData : Serializable {

    @b_2("available")
    val available: Boolean = false

    @b_2("portfolio_nominal")
    val portfolioNominal: Double = 0.0
}
