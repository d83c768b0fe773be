package kyc

import app.state.DataState
import com.quadenex.android.lib.tungku.body.BmoneyPartnerCampaignClaimBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PostCampaignClaim(private val actions: DocumentFormViewModel,
                        private val claimCode: String) {

    suspend operator fun invoke() {
        // Payload carries only the claim code.
        val claimPayload = BmoneyPartnerCampaignClaimBody().apply {
            setCode(claimCode)
        }
        actions.state.profileResult = actions.campaignClaimUseCase.postCampaignBanner(claimPayload)

        // The result is handled on Main: a claim that went through keeps its message and the code,
        // any other result shows its message; then the screen renders again.
        actions.onResultPostCampaignClaim(claimCode)
    }
}
