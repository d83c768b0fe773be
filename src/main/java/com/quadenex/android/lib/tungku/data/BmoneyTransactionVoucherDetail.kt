/*
 * A single label and value pair for voucher display, both empty strings by default.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyTransactionVoucherDetail: Serializable {

    @SerializedName("label")
    val label: String = ""

    @SerializedName("value")
    val value: String = ""

}
