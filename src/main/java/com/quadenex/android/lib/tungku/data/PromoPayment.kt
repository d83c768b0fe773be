/*
 * One promotional payment entry with a type, a Long amount and a name, all private and filled by
 * deserialization.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PromoPayment: Serializable {

    @SerializedName("type")
    private val type: String = ""

    @SerializedName("amount")
    private val amount: Long = 0

    @SerializedName("name")
    private val name: String = ""

}
