package com.quadenex.android.lib.tungku.data

import fi.b_2
import java.io.Serializable

/**
 * Option lists, one per key. Each starts empty, so a missing key yields an empty list, never null.
 */
class BmoneyKycInvestorAttributes : Serializable {
    @b_2("source_of_funds")
    var sourceOfFunds: List<String> = listOf()
        private set
    @b_2("income_levels")
    var incomeLevels: List<String> = listOf()
        private set
    @b_2("educations")
    var educations: List<String> = listOf()
        private set
    @b_2("occupations")
    var occupations: List<String> = listOf()
        private set
    @b_2("heir_relations")
    var heirRelations: List<String> = listOf()
        private set
    /**
     * Private with no accessor in this class, so genders and maritalStatuses are reachable only
     * through the deserializer or reflection.
     */
    @b_2("genders")
    private var genders: List<String> = listOf()

    @b_2("marital_statuses")
    private var maritalStatuses: List<String> = listOf()

    @b_2("investment_objectives")
    var investmentObjectives: List<String> = listOf()
        private set

    @b_2("investment_experiences")
    var investmentExperiences: List<String> = listOf()
        private set

    @b_2("banks")
    var banks: List<String> = listOf()
        private set

    @b_2("company_fields")
    var companyFields: List<String> = listOf()
        private set

    @b_2("work_positions")
    var workPositions: List<String> = listOf()
        private set

    @b_2("no_npwp_reasons")
    var noNpwpReasons: List<String> = listOf()
        private set

    @b_2("stock_rdn_banks")
    var stockRdnBanks: List<String> = listOf()
        private set
}
