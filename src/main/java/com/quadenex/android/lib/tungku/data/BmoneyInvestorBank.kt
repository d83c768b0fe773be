package com.quadenex.android.lib.tungku.data

import fi.b_2
import java.io.Serializable

/**
 * Only bankName, accountName and accountNo are readable. id and bankBranch are private.
 */
class BmoneyInvestorBank : Serializable {

    @b_2("id")
    private var id: Long = 0

    @b_2("bank_name")
    val bankName: String? = null

    @b_2("bank_branch")
    private var bankBranch: String? = null

    @b_2("account_name")
    val accountName: String? = null

    @b_2("account_no")
    val accountNo: String? = null

}
