package com.quadenex.android.lib.tungku.data

import fi.b_2
import java.io.Serializable

/**
 * formId defaults to 0. questions stays null, not empty, when unset.
 */
class BmoneyClientRiskProfileGetQuestionsData : Serializable {

    @b_2("form_id")
    val formId: Long = 0

    @b_2("questions")
    val questions: List<BmoneyRiskProfileQuestions>? = null

}
