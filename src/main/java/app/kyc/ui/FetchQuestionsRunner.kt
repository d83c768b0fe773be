package app.kyc.ui

import domain.ProfileRiskUseCaseImpl

class FetchQuestionsRunner(
    private val actions: RiskProfileController,
) {
    suspend fun run() {
        val st = actions.state
        // The cast requires the repository to be a ProfileRiskUseCaseImpl.
        val result = (actions.profileRiskRepository as ProfileRiskUseCaseImpl).getProfileRiskQuestions()
        // The load result is written into the state before refresh, so the redraw sees it.
        st.loadResult= result
        actions.refresh()
    }
}
