/*
 * Carries one optional promo code under the promo_code key; it stays null until setPromoCode sets
 * it.
 */
package com.quadenex.android.lib.tungku.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyBukareksaInvestorKycPayload: Serializable {
    @SerializedName("promo_code") private var promoCode: String? = null

    fun setPromoCode(value: String?) {
        this.promoCode = value
    }
}
