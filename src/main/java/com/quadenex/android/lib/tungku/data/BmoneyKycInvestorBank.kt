package com.quadenex.android.lib.tungku.data

import fi.b_2
import java.io.Serializable

/**
 * Bank account details. Every member is nullable and publicly settable, unlike most of the KYC
 * classes.
 */
class BmoneyKycInvestorBank : Serializable {
    @b_2("bank_branch")
    var bankBranch: String? = null
    @b_2("account_no")
    var accountNo: String? = null
    @b_2("account_name")
    var accountName: String? = null
    @b_2("bank_name")
    var bankName: String? = null
}
