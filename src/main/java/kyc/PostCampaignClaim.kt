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

        // The reference is saved on Main and only for a successful claim; a failed result saves
        // nothing.
        withContext(Dispatchers.Main) {
            (actions.state.profileResult as? DataState.Success)?.data
                    ?.let { actions.kycDataStorageUseCase.saveReference(it) }
        }
    }
}
