package com.quadenex.android.lib.tungku.data

import fi.b_2
import java.io.Serializable

/**
 * Message must stay Serializable because the outer object holds it in a field.
 */
class ApplyKycInvestorData : Serializable {

    @b_2("message")
    private val message: Message? = null

    class Message : Serializable {
        @b_2("body")
        private val body: String? = null

        @b_2("title")
        private val title: String? = null
    }
}
