/*
 * One pop-up as sent inside BmoneyPopupData: a numeric id, image type, header, title, body,
 * buttons and optional bonus items. Every field except id stays null when missing.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyPopup : Serializable {
    /**
     * Reads 0 when the key is absent.
     */
    @SerializedName("id")
    val id: Long = 0

    @SerializedName("image_type")
    val imageType: String? = null

    @SerializedName("header")
    val header: String? = null

    @SerializedName("title")
    val title: String? = null

    @SerializedName("body")
    val body: String? = null

    @SerializedName("button_text")
    val buttonText: String? = null

    @SerializedName("button_url")
    val buttonUrl: String? = null

    /**
     * This is a plain string, not a structured button object like the button_text and button_url
     * pair.
     */
    @SerializedName("additional_button")
    val additionalButton: String? = null

    @SerializedName("bonus_items")
    val bonusItems: List<BmoneyPromoPopUpBonusItem>? = null
}
