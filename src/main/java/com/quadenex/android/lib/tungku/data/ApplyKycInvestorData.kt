/*
 * Holds an optional message with a title and a body. Both the message and its parts are nullable
 * and stay null when the JSON lacks them.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ApplyKycInvestorData : Serializable {

    @SerializedName("message")
    private val message: Message? = null

    class Message : Serializable {
        @SerializedName("body")
        private val body: String? = null

        @SerializedName("title")
        private val title: String? = null
    }
}
