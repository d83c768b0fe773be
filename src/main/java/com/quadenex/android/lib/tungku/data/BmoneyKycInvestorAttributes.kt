/*
 * Holds lists of strings read by key, one list per KYC choice field such as banks, occupations or
 * no-NPWP reasons. Every list starts empty, so a key missing from the input leaves an empty list
 * rather than null.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyKycInvestorAttributes : Serializable {
    @SerializedName("source_of_funds")
    var sourceOfFunds: List<String> = listOf()
        private set
    @SerializedName("income_levels")
    var incomeLevels: List<String> = listOf()
        private set
    @SerializedName("educations")
    var educations: List<String> = listOf()
        private set
    @SerializedName("occupations")
    var occupations: List<String> = listOf()
        private set
    @SerializedName("heir_relations")
    var heirRelations: List<String> = listOf()
        private set
    /**
     * Private with no accessor. The same holds for maritalStatuses below.
     */
    @SerializedName("genders")
    private var genders: List<String> = listOf()

    @SerializedName("marital_statuses")
    private var maritalStatuses: List<String> = listOf()

    @SerializedName("investment_objectives")
    var investmentObjectives: List<String> = listOf()
        private set

    @SerializedName("investment_experiences")
    var investmentExperiences: List<String> = listOf()
        private set

    @SerializedName("banks")
    var banks: List<String> = listOf()
        private set

    @SerializedName("company_fields")
    var companyFields: List<String> = listOf()
        private set

    @SerializedName("work_positions")
    var workPositions: List<String> = listOf()
        private set

    @SerializedName("no_npwp_reasons")
    var noNpwpReasons: List<String> = listOf()
        private set

    @SerializedName("stock_rdn_banks")
    var stockRdnBanks: List<String> = listOf()
        private set
}
