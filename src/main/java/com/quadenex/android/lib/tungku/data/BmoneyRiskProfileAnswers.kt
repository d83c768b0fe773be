/*
 * Holds one answer option: a numeric id that defaults to 0 and an optional text.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyRiskProfileAnswers : Serializable {
    @SerializedName("id")
    var id: Long = 0
        private set

    @SerializedName("text")
    var text: String? = null
        private set
}
