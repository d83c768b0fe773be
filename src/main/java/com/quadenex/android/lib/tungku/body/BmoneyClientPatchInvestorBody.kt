/*
 * Holds four nullable investor fields under snake_case keys. Only the portfolio link flag and the
 * risk profile rank can be set from code; fields left unset stay null.
 */
package com.quadenex.android.lib.tungku.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyClientPatchInvestorBody: Serializable {
    @SerializedName("link_portfolio_bukareksa") private var isLinkPortfolioBukareksa: Boolean? = null
    /**
     * isShowProfileProgress and revisionState have no setter, so they only take values when Gson
     * fills the object from JSON.
     */
    @SerializedName("show_profile_progress") private var isShowProfileProgress: Boolean? = null
    @SerializedName("revision_state") private var revisionState: String? = null
    @SerializedName("risk_profile_rank") private var riskProfileRank: Long? = null

    fun setIsLinkPortfolioBukareksa(value: Boolean?) {
        this.isLinkPortfolioBukareksa = value
    }

    fun setRiskProfileRank(value: Long?) {
        this.riskProfileRank = value
    }
}
