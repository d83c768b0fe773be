/*
 * One portfolio row: current value, growth, growth percentage, title and icon URL, plus a private
 * initial value. haveKyc is nullable, so null means the key was absent rather than false.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyGeneralPortfolio : Serializable {

    @SerializedName("initial")
    private var initial: Double = 0.0

    @SerializedName("current")
    val current: Double = 0.0

    @SerializedName("growth")
    val growth: Double = 0.0

    @SerializedName("growth_percentage")
    val growthPercentage: Double = 0.0

    @SerializedName("title")
    val title: String = ""

    @SerializedName("icon_url")
    val iconUrl: String = ""

    @SerializedName("have_kyc")
    val haveKyc: Boolean? = null

}
