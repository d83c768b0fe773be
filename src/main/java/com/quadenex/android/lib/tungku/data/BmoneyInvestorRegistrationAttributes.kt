/*
 * Carries the option lists a registration form can offer, parsed by Gson; each list starts empty,
 * so an absent key yields no options rather than null, and callers cannot replace them.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyInvestorRegistrationAttributes : Serializable {
    @SerializedName("source_of_funds")
    var sourceOfFunds: List<String> = listOf()
        private set

    @SerializedName("income_levels")
    var incomeLevels: List<String> = listOf()
        private set

    @SerializedName("educations")
    var educations: List<String> = listOf()
        private set

    @SerializedName("banks")
    var banks: List<String> = listOf()
        private set
}
