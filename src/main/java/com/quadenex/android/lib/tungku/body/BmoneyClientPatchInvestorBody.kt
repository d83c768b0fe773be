package com.quadenex.android.lib.tungku.body

import fi.b_2
import java.io.Serializable

class BmoneyClientPatchInvestorBody: Serializable {
    /**
     * No setter exists for isShowProfileProgress or revisionState, so they stay null unless
     * assigned elsewhere.
     */
    @b_2("link_portfolio_bukareksa") private var isLinkPortfolioBukareksa: Boolean? = null
    @b_2("show_profile_progress") private var isShowProfileProgress: Boolean? = null
    @b_2("revision_state") private var revisionState: String? = null
    /**
     * Boxed Long, so an unset rank stays null and is not sent as 0.
     */
    @b_2("risk_profile_rank") private var riskProfileRank: Long? = null

    fun setIsLinkPortfolioBukareksa(value: Boolean?) {
        this.isLinkPortfolioBukareksa = value
    }

    fun setRiskProfileRank(value: Long?) {
        this.riskProfileRank = value
    }
}
