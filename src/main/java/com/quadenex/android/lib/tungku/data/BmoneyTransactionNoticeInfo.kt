package com.quadenex.android.lib.tungku.data

import fi.b_2
import java.io.Serializable

/**
 * All three fields start as empty strings, so a notice may carry text with no link, or a link with
 * no text.
 */
class BmoneyTransactionNoticeInfo: Serializable {

    @b_2("text")
    val text: String = ""

    @b_2("link_text")
    val linkText: String = ""

    @b_2("link_url")
    val linkUrl: String = ""

}
