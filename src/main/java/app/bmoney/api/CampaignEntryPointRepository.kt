package app.bmoney.api

import com.quadenex.android.lib.tungku.data.BmoneyPartnerCampaignEntryPoint
import com.rensavan.android.lib.api4.response.BaseResponse
import com.rensavan.android.lib.api4.response.BaseResult

/** The entry point of the partner campaign. */
interface CampaignEntryPointRepository {
    suspend fun fetchCampaignEntryPoint(): BaseResult<BaseResponse<BmoneyPartnerCampaignEntryPoint>>

    /** The name its use case asks under. */
    suspend fun fetchEntryPoint(): BaseResult<BaseResponse<BmoneyPartnerCampaignEntryPoint>> = fetchCampaignEntryPoint()
}
