/*
 * Loads the investor profile into the campaign entry state, then, with the fragment, runs a
 * ProfileStatusHandler on the activity. The class wraps that step as a suspend function type, and
 * the scope it receives is ignored.
 */
package app.banner

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** LoginGateAction's referral step, launched from Java with a trailing, unused continuation. */
class ReferralProcessCoroutine(private val viewModel: CampaignEntryViewModel<CampaignBannerState>) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: CampaignEntryViewModel<CampaignBannerState>,
                @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.referralProcessCoroutine()
}

@Suppress("UNCHECKED_CAST")
suspend fun CampaignEntryViewModel<CampaignBannerState>.referralProcessCoroutine() {
    val ui = CampaignEntryViewModel.stateOf(this)
    ui.setInvestorProfile2(investorUseCase.getInvestorProfile())
    // The fragment must be a CampaignEntryPointSection, or the cast throws ClassCastException.
    runWithFragment({ fragment: Any? ->
        runOnActivity(ProfileStatusHandler(this, fragment as CampaignEntryPointSection<CampaignBannerState>))
    })
}
