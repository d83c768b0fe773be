/*
 * A suspending contract for the risk questionnaire: load its questions and submit the answers.
 */
package domain

import app.state.DataState
import com.quadenex.android.lib.tungku.body.BmoneyClientRiskProfilePostAnswersBody
import com.quadenex.android.lib.tungku.data.BmoneyClientRiskProfileGetQuestionsData
import com.quadenex.android.lib.tungku.data.BmoneyInvestorProfile

/**
 * The risk profile questionnaire use case; ProfileRiskUseCaseImpl implements it.
 */
interface ProfileRiskUseCase {
    suspend fun getProfileRiskQuestions(): DataState<BmoneyClientRiskProfileGetQuestionsData>
    /**
     * The answers go in one body, and the reply is a BmoneyInvestorProfile rather than a
     * questionnaire type.
     */
    suspend fun submitProfileRiskAnswers(body: BmoneyClientRiskProfilePostAnswersBody): DataState<BmoneyInvestorProfile>
}
