package com.quadenex.android.lib.tungku.data

import fi.b_2
import java.io.Serializable

/**
 * Carries only one warning text, which starts as an empty string.
 */
class BmoneyTransactionNoticeWarn: Serializable {

    @b_2("text")
    val text: String = ""

}
