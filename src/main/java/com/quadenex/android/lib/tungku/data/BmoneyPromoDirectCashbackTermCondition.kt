/*
 * Holds a terms title and its body as a list of strings; the list is empty when the key is
 * missing.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyPromoDirectCashbackTermCondition : Serializable {
    @SerializedName("title")
    private var title: String = ""
    @SerializedName("body")
    private var body: List<String> = listOf()
}
