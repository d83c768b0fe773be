/*
 * Seller reference used in voucher responses, holding only a private id that defaults to 0.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AwakensVoucherSellerResponse : Serializable {

    @SerializedName("id")
    private var id: Long = 0L
}
