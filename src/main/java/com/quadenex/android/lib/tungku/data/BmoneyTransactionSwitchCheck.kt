package com.quadenex.android.lib.tungku.data

import fi.b_2
import java.io.Serializable

class BmoneyTransactionSwitchCheck: Serializable {

    @b_2("result_details")
    val resultDetails: List<BmoneyTransactionResultDetails>? = null

    /**
     * Attributes is nested in the companion, so its type is Companion.Attributes. Moving it
     * changes its class name, which breaks Java deserialization of objects already stored.
     */
    @b_2("attributes")
    val attributes: Companion.Attributes? = null

    companion object {

        class Attributes: Serializable {

            @b_2("fee_percent")
            val feePercent: Double = 0.0

            @b_2("fee_charge_type")
            val feeChargeType: String = ""

        }
    }
}
