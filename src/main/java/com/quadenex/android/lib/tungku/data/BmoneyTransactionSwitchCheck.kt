/*
 * Wraps a list of result rows together with fee attributes; both stay null when their keys are
 * missing, so callers must null-check them.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyTransactionSwitchCheck: Serializable {

    @SerializedName("result_details")
    val resultDetails: List<BmoneyTransactionResultDetails>? = null

    @SerializedName("attributes")
    val attributes: Companion.Attributes? = null

    companion object {

        /**
         * Nested in the companion but still a static class, so it is referenced as
         * Companion.Attributes; an absent fee_percent yields 0.0.
         */
        class Attributes: Serializable {

            @SerializedName("fee_percent")
            val feePercent: Double = 0.0

            @SerializedName("fee_charge_type")
            val feeChargeType: String = ""

        }
    }
}
