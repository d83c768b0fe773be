/*
 * Groups a product's disclaimer and two term-condition blocks, a short one and a full one, all
 * nullable. Any block missing from the JSON stays null, so readers must check each one.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyProductInformation : Serializable {
    @SerializedName("disclaimer")
    var disclaimer: BmoneyProductDisclaimer? = null
        private set

    @SerializedName("short_term_condition")
    var shortTermCondition: BmoneyProductTermCondition? = null
        private set

    @SerializedName("term_condition")
    var termCondition: BmoneyProductTermCondition? = null
        private set
}
