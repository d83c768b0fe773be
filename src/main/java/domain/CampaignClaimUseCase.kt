/*
 * A suspending contract that posts a campaign claim body and gets a PromoCard back.
 */
package domain

import app.model.PromoCard
import app.state.DataState
import com.quadenex.android.lib.tungku.body.BmoneyPartnerCampaignClaimBody

/**
 * The campaign bonus claim use case; CampaignClaimUseCaseImpl implements it.
 */
interface CampaignClaimUseCase {
    /**
     * The whole request is the one body argument.
     */
    suspend fun postCampaignBanner(body: BmoneyPartnerCampaignClaimBody): DataState<PromoCard>
}
