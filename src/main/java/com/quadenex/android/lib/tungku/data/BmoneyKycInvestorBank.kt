/*
 * Bank account details read by key. All four values are nullable and default to null.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyKycInvestorBank : Serializable {
    @SerializedName("bank_branch")
    var bankBranch: String? = null
    @SerializedName("account_no")
    var accountNo: String? = null
    @SerializedName("account_name")
    var accountName: String? = null
    @SerializedName("bank_name")
    var bankName: String? = null
}
