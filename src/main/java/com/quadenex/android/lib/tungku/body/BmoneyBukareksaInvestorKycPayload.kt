package com.quadenex.android.lib.tungku.body

import fi.b_2
import java.io.Serializable

class BmoneyBukareksaInvestorKycPayload: Serializable {
    /**
     * Only field of this payload. It is null until setPromoCode is called.
     */
    @b_2("promo_code") private var promoCode: String? = null

    fun setPromoCode(value: String?) {
        this.promoCode = value
    }
}
