/*
 * Pairs the chosen answer ids with the id of their form. formId is a non-null Long that defaults
 * to 0, so an unset form id is sent as 0, while answerIds stays null until it is set.
 */
package com.quadenex.android.lib.tungku.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyClientRiskProfilePostAnswersBody: Serializable {
    @SerializedName("answer_ids") private var answerIds: List<Long>? = null
    @SerializedName("form_id") private var formId: Long = 0L

    fun setAnswerIds(value: List<Long>?) {
        this.answerIds = value
    }

    fun setFormId(value: Long) {
        this.formId = value
    }

}
