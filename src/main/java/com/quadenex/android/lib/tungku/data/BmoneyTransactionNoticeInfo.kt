/*
 * Holds a notice's text plus an optional link label and target URL, each an empty string when its
 * key is absent.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyTransactionNoticeInfo: Serializable {

    @SerializedName("text")
    val text: String = ""

    @SerializedName("link_text")
    val linkText: String = ""

    @SerializedName("link_url")
    val linkUrl: String = ""

}
