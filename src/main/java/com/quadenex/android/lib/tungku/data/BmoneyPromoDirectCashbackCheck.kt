/*
 * Holds the outcome of a cashback check: a success flag that defaults to false, a title and an
 * optional body.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyPromoDirectCashbackCheck : Serializable {
    @SerializedName("success")
    private var success: Boolean = false

    @SerializedName("title")
    private var title: String = ""
    @SerializedName("body")
    private var body: String? = null
}
