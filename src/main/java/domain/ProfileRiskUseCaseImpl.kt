/*
 * Wraps the API's two risk-profile calls: fetching the questionnaire and posting the client's
 * answers. Each call executes inside the suspend function and becomes either DataState.Success
 * with the response data or DataState.Error with a null first argument and the error message.
 */
package domain

import app.bmoney.api.BmoneyApi as InvestmentApi
import app.state.DataState
import com.quadenex.android.lib.tungku.body.BmoneyClientRiskProfilePostAnswersBody
import com.quadenex.android.lib.tungku.data.BmoneyClientRiskProfileGetQuestionsData
import com.quadenex.android.lib.tungku.data.BmoneyInvestorProfile

internal class ProfileRiskUseCaseImpl(private val repository: InvestmentApi) : ProfileRiskUseCase {

    override suspend fun getProfileRiskQuestions(): DataState<BmoneyClientRiskProfileGetQuestionsData> {
        val result = repository.tungku.retrieveRiskProfileQuestions().execute()

        return if (result.isSuccess) {
            DataState.Success(result.response.data)
        } else {
            DataState.Error(null, result.error.message)
        }
    }

    /**
     * The body is forwarded unchanged, and the returned investor profile becomes the success
     * payload.
     */
    override suspend fun submitProfileRiskAnswers(body: BmoneyClientRiskProfilePostAnswersBody): DataState<BmoneyInvestorProfile> {
        val result = repository.tungku.postRiskProfileAnswers(body).execute()

        return if (result.isSuccess) {
            DataState.Success(result.response.data)
        } else {
            DataState.Error(null, result.error.message)
        }
    }
}
