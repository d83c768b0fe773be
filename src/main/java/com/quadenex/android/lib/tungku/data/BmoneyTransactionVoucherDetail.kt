package com.quadenex.android.lib.tungku.data

import fi.b_2
import java.io.Serializable

/**
 * Holds one label and value pair. Both start as empty strings.
 */
class BmoneyTransactionVoucherDetail: Serializable {

    @b_2("label")
    val label: String = ""

    @b_2("value")
    val value: String = ""

}
