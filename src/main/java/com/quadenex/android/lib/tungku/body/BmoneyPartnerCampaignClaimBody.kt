package com.quadenex.android.lib.tungku.body

import fi.b_2

/**
 * Neither Serializable nor Parcelable, unlike the other body classes here.
 */
class BmoneyPartnerCampaignClaimBody {
    /**
     * Non-null with an empty-string default. setCode does not accept null.
     */
    @b_2("code") private var code: String = ""

    fun setCode(code: String) {
        this.code = code
    }
}
