/*
 * Serves banner lists by position through the client service's single banner call. The filtered
 * fetch and the paged fetch fill different arguments of that call.
 */
package api

import app.bmoney.api.CampaignBannerRepository
import com.quadenex.android.lib.tungku.data.BmoneyBanner
import com.quadenex.android.lib.tungku.service.BmoneyClientService
import com.rensavan.android.lib.api4.response.BaseResponse
import com.rensavan.android.lib.api4.response.BaseResult

/**
 * The campaign banners over the client service's banner list, whose type is the banner's position.
 * The banner endpoint takes no campaign type or promoted product, so those filters are not sent.
 */
class CampaignBannerApi(private val service: BmoneyClientService) : CampaignBannerRepository {
    @Suppress("UNCHECKED_CAST")
    override suspend fun fetchBanners(
        active: Boolean?,
        campaignTypeId: Long?,
        promoProductId: Long?,
        position: String?
    ): BaseResult<BaseResponse<List<BmoneyBanner>>> =
        service.getBanners(active, null, null, position.orEmpty()).tryAwaitResult()
            as BaseResult<BaseResponse<List<BmoneyBanner>>>

    @Suppress("UNCHECKED_CAST")
    override suspend fun fetchCampaignBanner(
        refresh: Boolean?,
        offset: Long?,
        limit: Long?,
        position: String?
    ): BaseResult<BaseResponse<List<BmoneyBanner>>> =
        service.getBanners(null, offset, limit, position.orEmpty()).tryAwaitResult()
            as BaseResult<BaseResponse<List<BmoneyBanner>>>
}
