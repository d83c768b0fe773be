package com.quadenex.android.lib.tungku.data

import fi.b_2
import java.io.Serializable

/**
 * virtualAccountType can be null.
 */
class PaymentDetails: Serializable {

    @b_2("virtual_account_type")
    private val virtualAccountType: String? = null

}
