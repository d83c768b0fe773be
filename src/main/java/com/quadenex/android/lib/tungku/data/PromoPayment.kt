package com.quadenex.android.lib.tungku.data

import fi.b_2
import java.io.Serializable

/**
 * amount is a whole Long. type and name start as empty strings.
 */
class PromoPayment: Serializable {

    @b_2("type")
    private val type: String = ""

    @b_2("amount")
    private val amount: Long = 0

    @b_2("name")
    private val name: String = ""

}
