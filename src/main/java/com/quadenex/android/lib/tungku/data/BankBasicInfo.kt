/*
 * Open base model with private, nullable bank, number and name strings that Gson fills by key.
 * BankInfo extends it.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class BankBasicInfo : Serializable {

    @SerializedName("bank")
    private var bank: String? = null

    @SerializedName("number")
    private var number: String? = null

    @SerializedName("name")
    private var name: String? = null
}
