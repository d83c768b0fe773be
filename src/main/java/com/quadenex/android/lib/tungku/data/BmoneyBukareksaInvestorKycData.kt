/*
 * Investor KYC record read from JSON. It holds account, identity, bank, income, education, fund
 * source and email as nullable strings, plus two private flags exposed only through isPep and
 * isBeneficialOwner.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyBukareksaInvestorKycData : Serializable {

    @SerializedName("account_name")
    val accountName: String? = null

    @SerializedName("identity_number")
    val identityNumber: String? = null

    @SerializedName("account_no")
    val accountNo: String? = null

    @SerializedName("bank_name")
    val bankName: String? = null

    @SerializedName("bank_branch")
    val bankBranch: String? = null

    @SerializedName("income_level")
    val incomeLevel: String? = null

    @SerializedName("education")
    val education: String? = null

    @SerializedName("source_of_fund")
    val sourceOfFund: String? = null

    @SerializedName("email")
    val email: String? = null

    @SerializedName("pep")
    private var pep: Boolean = false

    @SerializedName("bo")
    private var bo: Boolean = false

    /**
     * Returns false when the "pep" key is missing, since the field starts false.
     */
    fun isPep(): Boolean {
        return pep
    }

    /**
     * Reads the field filled from the "bo" key, and is false when that key is absent.
     */
    fun isBeneficialOwner(): Boolean {
        return bo
    }
}
