/*
 * Loads the risk-profile questions through the controller's repository and stores the result as
 * loadResult in the controller's state. prepareAnswers runs only after loadResult is set.
 */
package app.kyc.ui

import domain.ProfileRiskUseCaseImpl
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FetchQuestionsRunner(
    private val actions: RiskProfileController,
) : suspend (CoroutineScope) -> Unit {

    // RiskProfileController launches this step from Java with a trailing, unused continuation.
    constructor(actions: RiskProfileController, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(actions)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val st = actions.state
        // The cast throws ClassCastException for any other ProfileRiskUseCase implementation.
        val result = (actions.profileRiskRepository as ProfileRiskUseCaseImpl).getProfileRiskQuestions()
        st.loadResult= result
        actions.prepareAnswers()
    }
}
