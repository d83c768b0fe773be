/*
 * Holds one question with optional text and an optional list of answer options. The options list
 * stays null, not empty, when its key is missing.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyRiskProfileQuestions : Serializable {
    @SerializedName("id")
    private var id: Long = 0L

    @SerializedName("text")
    var text: String? = null
        private set

    @SerializedName("options")
    var options: List<BmoneyRiskProfileAnswers>? = null
        private set
}
