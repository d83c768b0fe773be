/*
 * Holds a title, a body and a call-to-action text, all private and all defaulting to empty
 * strings.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyTransactionInformation : Serializable {
    @SerializedName("title")
    private var title: String = ""

    @SerializedName("body")
    private var body: String = ""

    @SerializedName("cta_text")
    private var ctaText: String = ""
}
