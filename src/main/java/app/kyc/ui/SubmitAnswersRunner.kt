/*
 * Submits the collected risk-profile answers and reports the outcome on the form fragment. The
 * body gets the formId of the loaded questions and the answer ids. An error result becomes an
 * error snackbar; a success result shows an investor-profile component built from the returned
 * profile. finished is cleared afterwards, whatever the outcome.
 */
package app.kyc.ui

import app.fragment.MessageDisplays
import app.feedback.SnackbarView
import app.state.DataState
import com.quadenex.android.lib.tungku.body.BmoneyClientRiskProfilePostAnswersBody
import com.quadenex.android.lib.tungku.data.BmoneyClientRiskProfileGetQuestionsData
import com.quadenex.android.lib.tungku.data.BmoneyInvestorProfile
import domain.ProfileRiskUseCaseImpl
import screens.ComponentFactory
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SubmitAnswersRunner(
    private val actions: RiskProfileController,
) : suspend (CoroutineScope) -> Unit {

    // NextQuestionListener launches this step from Java with a trailing, unused continuation.
    constructor(actions: RiskProfileController, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(actions)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val repo = actions.profileRiskRepository
        val body = BmoneyClientRiskProfilePostAnswersBody()

        // formId diambil dari daftar pertanyaan yang sudah dimuat
        val formId = (actions.state.loadResult as? DataState.Success<BmoneyClientRiskProfileGetQuestionsData?>)
            ?.data
            ?.formId
            ?: 0L
        body.setFormId(formId)
        // The answers are copied in question order; position i holds the chosen option id for
        // question i + 1.
        body.setAnswerIds(actions.state.answers.toList())

        val call = (repo as ProfileRiskUseCaseImpl).submitProfileRiskAnswers(body)
        when (call) {
            is DataState.Error -> actions.runOnFragment {
                it.showMessage(call.error, SnackbarView.SnackbarStyle.ERROR)
            }
            is DataState.Success -> actions.runOnFragment { fragment ->
                showInvestorProfileAfterSubmit(call.data, fragment)
            }
            else -> Unit
        }
        // Clearing finished after every outcome, including errors, lets the fragment's back
        // handling step through questions again.
        actions.setState { it.finished = false }
    }

    private fun showInvestorProfileAfterSubmit(
        profile: BmoneyInvestorProfile,
        fragment: ProfileRiskFormFragment
    ) {
        val source = actions.state.source
        val fragmentApp = fragment.requireActivity()

        // The target fragment's presenter state is filled before the component is created from it,
        // so it starts with the profile and the source.
        val stateFields = ProfileRiskFragment().apply {
            presenter.state.investorProfile = profile
            presenter.state.source = source
        }

        MessageDisplays.show(
            ComponentFactory.create(fragmentApp, stateFields),
            10
        )
    }
}
