/*
 * Holds a referral code with its counts: how many were referred, the cap on referrals and the
 * referred nominal, plus share and notice texts. The code stays null when absent, the counts
 * default to 0 and the texts default to empty strings.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyPromoReferralCode : Serializable {
    @SerializedName("code")
    var code: String? = null
        private set

    @SerializedName("count_referred")
    var countReferred: Long = 0
        private set

    @SerializedName("max_referred_count")
    var maxReferredCount: Long = 0
        private set

    @SerializedName("nominal_referred")
    var nominalReferred: Long = 0
        private set

    @SerializedName("share_text")
    var shareText: String = ""
        private set

    @SerializedName("referral_bonus_notice")
    var referralBonusNotice: String = ""
        private set
}
