/*
 * Mutual-fund KYC status. It inherits registrationState and adds two flags that default to false
 * when their keys are absent.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName

class BmoneyKycInvestorProfileMutualFund : BmoneyKycInvestorProfileBase() {
    @SerializedName("has_investor_bukareksa")
    val isHasInvestorBukareksa: Boolean = false

    @SerializedName("link_portfolio_bukareksa")
    val isLinkPortfolioBukareksa: Boolean = false
}
