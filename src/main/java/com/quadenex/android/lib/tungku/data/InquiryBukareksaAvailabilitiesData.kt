/*
 * Holds an availability flag and a portfolio nominal as a Double, which are false and 0.0 when
 * their keys are missing.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class InquiryBukareksaAvailabilitiesData : Serializable {

    @SerializedName("available")
    val available: Boolean = false

    @SerializedName("portfolio_nominal")
    val portfolioNominal: Double = 0.0
}
