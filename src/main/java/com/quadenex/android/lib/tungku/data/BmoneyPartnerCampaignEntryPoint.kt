/*
 * Text and button for a partner campaign entry point. All four strings default to empty rather
 * than null when a key is absent.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyPartnerCampaignEntryPoint : Serializable {
    @SerializedName("title")
    val title: String = ""

    @SerializedName("body")
    val body: String = ""

    @SerializedName("button_text")
    val buttonText: String = ""

    @SerializedName("button_url")
    val buttonUrl: String = ""
}
