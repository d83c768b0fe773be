/*
 * Result of claiming a partner campaign, as Gson parses it: a success flag, a message and tracker,
 * whether KYC is still needed, an optional pop-up and bonus items. success and needKyc read false
 * when absent, and the other fields stay null.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyPartnerCampaignClaim : Serializable {
    @SerializedName("success")
    val success: Boolean = false

    @SerializedName("message")
    val message: String? = null

    @SerializedName("tracker")
    val tracker: String? = null

    @SerializedName("need_kyc")
    val needKyc: Boolean = false

    @SerializedName("pop_up_message")
    val popUpMessage: PopUpMessage? = null

    @SerializedName("bonus_items")
    val bonusItems: List<BmoneyPromoBonusItem>? = null

    /**
     * Every text field of the pop-up is nullable, so callers must handle each one being missing on
     * its own.
     */
    class PopUpMessage : Serializable {
        @SerializedName("body")
        val body: String? = null

        @SerializedName("button_text")
        val buttonText: String? = null

        @SerializedName("button_url")
        val buttonUrl: String? = null

        @SerializedName("header")
        val header: String? = null

        @SerializedName("subtitle")
        val subtitle: String? = null

        @SerializedName("title")
        val title: String? = null
    }
}
