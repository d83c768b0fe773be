package com.quadenex.android.lib.tungku.data

import fi.b_2
import java.io.Serializable
import java.util.Date

/**
 * Each field is bound to the key named in its b_2 annotation, so a property can be renamed only if
 * its annotation key stays the same.
 */
class BmoneyTransactionInvoice: Serializable {

    @b_2("payment_id")
    private val paymentId: String? = null

    @b_2("expiration_time")
    val expirationTime: Date? = null

    @b_2("state")
    private val state: String? = null

    @b_2("nominal")
    val nominal: Long = 0

    @b_2("payment_type")
    val paymentType: String = ""

    @b_2("payment_bank")
    private val paymentBank: String = ""

    @b_2("payment_name")
    val paymentName: String = ""

}
