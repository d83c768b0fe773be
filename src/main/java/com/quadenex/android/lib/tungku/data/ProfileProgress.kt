/*
 * Holds body text, a button's text and link, a nullable show flag and a list of
 * BmoneyInvestorProfileProgressStep entries.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ProfileProgress: Serializable {


    @SerializedName("body")
    val body: String? = null

    @SerializedName("button_link")
    val buttonLink: String? = null

    @SerializedName("button_text")
    val buttonText: String? = null

    /**
     * A nullable Boolean, so an absent show key gives null rather than false.
     */
    @SerializedName("show")
    val isShow: Boolean? = null

    @SerializedName("steps")
    val steps: List<BmoneyInvestorProfileProgressStep> = listOf()


}
