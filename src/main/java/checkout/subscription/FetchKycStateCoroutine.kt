package checkout.subscription

class FetchKycStateCoroutine(
    private val viewModel: SubscriptionValidatorCompositeActions
) {
    suspend operator fun invoke() {
        // The profile is stored in state before ApprovalStateHandler runs, which reads it.
        currentState(viewModel).apply {
            investorProfile = viewModel.useCase.getInvestorProfile()
        }
        // Runs only when both a fragment and an activity are available.
        viewModel.runWithFragment { fragment: SubscriptionFragment ->
            viewModel.runWithActivity(ApprovalStateHandler(viewModel, fragment))
        }
    }
}
