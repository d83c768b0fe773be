/*
 * Carries a single warning text, which stays empty when the JSON has no text key.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyTransactionNoticeWarn: Serializable {

    @SerializedName("text")
    val text: String = ""

}
