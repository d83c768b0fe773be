/*
 * Declares two suspending banner queries; each yields a list of banners wrapped in a BaseResult,
 * and every parameter may be null.
 */
package app.bmoney.api

import com.quadenex.android.lib.tungku.data.BmoneyBanner
import com.rensavan.android.lib.api4.response.BaseResponse
import com.rensavan.android.lib.api4.response.BaseResult

/** The campaign banners of the home and widget screens. */
interface CampaignBannerRepository {
    /**
     * Filters by active flag, campaign type, promo product and position.
     */
    suspend fun fetchBanners(
        active: Boolean?,
        campaignTypeId: Long?,
        promoProductId: Long?,
        position: String?
    ): BaseResult<BaseResponse<List<BmoneyBanner>>>

    /**
     * Takes offset and limit for paging, alongside refresh and position.
     */
    suspend fun fetchCampaignBanner(
        refresh: Boolean?,
        offset: Long?,
        limit: Long?,
        position: String?
    ): BaseResult<BaseResponse<List<BmoneyBanner>>>
}
