package com.quadenex.android.lib.tungku.data

import fi.b_2
import java.io.Serializable

class BmoneyInvestorRegistrationAttributes : Serializable {
    /**
     * Option lists for the registration form, each empty rather than null when the server omits
     * the key.
     */
    @b_2("source_of_funds")
    var sourceOfFunds: List<String> = listOf()
        private set

    @b_2("income_levels")
    var incomeLevels: List<String> = listOf()
        private set

    @b_2("educations")
    var educations: List<String> = listOf()
        private set

    @b_2("banks")
    var banks: List<String> = listOf()
        private set
}
