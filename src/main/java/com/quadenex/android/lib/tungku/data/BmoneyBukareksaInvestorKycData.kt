package com.quadenex.android.lib.tungku.data

import fi.b_2
import java.io.Serializable

/**
 * Every text field is nullable, while the two flags default to false.
 */
class BmoneyBukareksaInvestorKycData : Serializable {

    @b_2("account_name")
    val accountName: String? = null

    @b_2("identity_number")
    val identityNumber: String? = null

    @b_2("account_no")
    val accountNo: String? = null

    @b_2("bank_name")
    val bankName: String? = null

    @b_2("bank_branch")
    val bankBranch: String? = null

    @b_2("income_level")
    val incomeLevel: String? = null

    @b_2("education")
    val education: String? = null

    @b_2("source_of_fund")
    val sourceOfFund: String? = null

    @b_2("email")
    val email: String? = null

    /**
     * pep and bo are private and read only through isPep and isBeneficialOwner.
     */
    @b_2("pep")
    private var pep: Boolean = false

    @b_2("bo")
    private var bo: Boolean = false

    fun isPep(): Boolean {
        return pep
    }

    fun isBeneficialOwner(): Boolean {
        return bo
    }
}
