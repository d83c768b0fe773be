/*
 * Holds the common fields of a transaction from JSON: ids, amounts and fees, state texts and
 * style, nav value and date, units, the product, an optional invoice and a timestamp. Subclasses
 * add their own fields, and Gson fills the whole class hierarchy. A subclass therefore must not
 * reuse any key declared here, or Gson rejects the type. Every field's type must also be
 * Serializable for Java serialization to succeed.
 */
package com.quadenex.android.lib.tungku.data

import androidx.annotation.StringDef
import com.rensavan.android.lib.core.util.SimpleDate
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

open class BmoneyTransactionBase : Serializable {
    @SerializedName("id")
    var id: Long = 0L
        private set

    /**
     * Private and defaults to SUBSCRIPTION. Types is only a lint check, so any string from the
     * JSON is stored.
     */
    @Types
    @SerializedName("type")
    private var type: String = SUBSCRIPTION

    @SerializedName("nominal")
    var nominal: Double = 0.toDouble()
        private set

    @SerializedName("fee")
    var fee: Double = 0.toDouble()
        private set

    @SerializedName("fee_percent")
    private var feePercent: Double = 0.toDouble()

    @SerializedName("total_nominal")
    private var totalNominal: Double = 0.toDouble()

    @SerializedName("transaction_id")
    var transactionId: String = ""
        private set

    /**
     * Nullable, unlike transactionId, so a missing invoice id parses as null.
     */
    @SerializedName("invoice_id")
    var invoiceId: Long? = null
        private set

    @SerializedName("state")
    var state: String = ""
        private set

    @SerializedName("payment_id")
    var paymentId: String? = null
        private set

    @SerializedName("state_desc")
    var stateDesc: String = ""
        private set

    @SerializedName("state_text")
    private var stateText: String = ""

    @SerializedName("state_style")
    var stateStyle: Long = 0L
        private set

    @SerializedName("nav_value")
    var navValue: Double? = null
        private set

    @SerializedName("nav_date")
    var navDate: SimpleDate? = null
        private set

    @SerializedName("unit")
    var unit: Double = 0.toDouble()
        private set

    @SerializedName("remote_type")
    var remoteType: String = ""
        private set

    /**
     * Starts as a new BmoneyProduct, so a missing key still yields an object; an explicit JSON
     * null overwrites it with null.
     */
    @SerializedName("product")
    var product: com.quadenex.android.lib.tungku.data.BmoneyProduct = com.quadenex.android.lib.tungku.data.BmoneyProduct()
        private set

    @SerializedName("invoice")
    var invoice: BmoneyTransactionInvoice? = null
        private set

    /**
     * Defaults to the moment of construction. How Gson turns the JSON value into a Date depends on
     * how the Gson instance is configured.
     */
    @SerializedName("date")
    var date: Date = Date()
        private set

    @StringDef(
            SUBSCRIPTION,
            REDEMPTION,
            SWITCHING_IN,
            SWITCHING_OUT
    )
    @Retention(AnnotationRetention.RUNTIME)
    internal annotation class Types

    companion object {

        internal const val SUBSCRIPTION = "subscription"
        internal const val REDEMPTION = "redemption"
        /**
         * The two switching values use hyphens while the others are single words, so comparisons
         * must use these exact spellings.
         */
        internal const val SWITCHING_IN = "switching-in"
        internal const val SWITCHING_OUT = "switching-out"
    }
}
