/*
 * Risk-profile form: a form id, which is 0 when absent, and a nullable list of question entries.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyClientRiskProfileGetQuestionsData : Serializable {

    @SerializedName("form_id")
    val formId: Long = 0

    @SerializedName("questions")
    val questions: List<BmoneyRiskProfileQuestions>? = null

}
