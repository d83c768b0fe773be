/*
 * Investor bank account: bank name, account name and account number as public, nullable strings,
 * plus a private id and branch that Gson fills but nothing here exposes.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyInvestorBank : Serializable {

    @SerializedName("id")
    private var id: Long = 0

    @SerializedName("bank_name")
    val bankName: String? = null

    @SerializedName("bank_branch")
    private var bankBranch: String? = null

    @SerializedName("account_name")
    val accountName: String? = null

    @SerializedName("account_no")
    val accountNo: String? = null

}
