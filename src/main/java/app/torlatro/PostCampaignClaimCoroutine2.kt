/*
 * Posts a campaign claim with the given id as its code and stores the result in state. It then
 * switches to the main dispatcher to render that result on the fragment.
 */
package app.torlatro

import com.quadenex.android.lib.tungku.body.BmoneyPartnerCampaignClaimBody
import domain.CampaignClaimUseCaseImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TorlaTroViewModel.postCampaignClaimCoroutine2(campaignId: String) {
    val ui = state
    // The use case must be a CampaignClaimUseCaseImpl; TorlaTroFragment.onAttach injects that
    // type.
    val repo = campaignClaimUseCase as CampaignClaimUseCaseImpl
    val body = BmoneyPartnerCampaignClaimBody().apply { setCode(campaignId) }
    ui.claimResult = repo.postCampaignBanner(body)
    withContext(Dispatchers.Main) { runOnFragment(PostCampaignClaimRender(this@postCampaignClaimCoroutine2)) }
}
