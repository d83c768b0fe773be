package com.quadenex.android.lib.tungku.data

import fi.b_2
import java.io.Serializable

/**
 * BenefitsItem holds this as a non-null field, so it must remain Serializable.
 */
class AwakensVoucherSellerResponse : Serializable {

    @b_2("id")
    private var id: Long = 0L
}
