/*
 * Carries one non-null claim code under the code key; it holds an empty string until setCode
 * replaces it.
 */
package com.quadenex.android.lib.tungku.body

import com.google.gson.annotations.SerializedName

class BmoneyPartnerCampaignClaimBody {
    @SerializedName("code") private var code: String = ""

    fun setCode(code: String) {
        this.code = code
    }
}
