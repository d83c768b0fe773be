/*
 * Holds state groups for subscription, redemption and switching-out transactions. Each group pairs
 * a list of raw state strings with one text.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyTransactionConstant : Serializable {
    @SerializedName("subscription_states")
    var subscriptionStates: List<TransactionStatesItem> = listOf()
        private set

    /**
     * The default is read from subscriptionStates during construction, when that list is still
     * empty. Gson writes parsed values only afterwards, so a response without this key leaves it
     * empty.
     */
    @SerializedName("redemption_states")
    var redemptionStates: List<TransactionStatesItem> = subscriptionStates
        private set

    @SerializedName("switching_out_states")
    var switchingOutStates: List<TransactionStatesItem> = redemptionStates
        private set

    class TransactionStatesItem : Serializable {
        @SerializedName("states")
        var states: List<String> = listOf()
            private set

        @SerializedName("text")
        var text: String = ""
            private set
    }
}
