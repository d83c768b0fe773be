package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * Each field is bound to the key named in its SerializedName annotation, so a property can be renamed only if
 * its annotation key stays the same.
 */
class BmoneyTransactionInvoice: Serializable {

    @SerializedName("payment_id")
    private val paymentId: String? = null

    @SerializedName("expiration_time")
    val expirationTime: Date? = null

    @SerializedName("state")
    private val state: String? = null

    @SerializedName("nominal")
    val nominal: Long = 0

    @SerializedName("payment_type")
    val paymentType: String = ""

    @SerializedName("payment_bank")
    private val paymentBank: String = ""

    @SerializedName("payment_name")
    val paymentName: String = ""

}
