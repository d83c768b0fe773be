/*
 * Fetches campaign banners from the repository and maps the reply to a DataState: an empty list
 * gives Initial, a non-empty list gives Success, and a failure gives Error.
 */
package domain

import app.bmoney.api.CampaignBannerRepository
import app.state.DataState
import com.quadenex.android.lib.tungku.data.BmoneyBanner

class WidgetBannerUseCaseImpl(private val repository: CampaignBannerRepository) : BannerRemoteApi {
    /**
     * Only active is passed on. The repository receives nulls and the fixed value "primary" in
     * place of campaignTypeId and promoProductId.
     */
    override suspend fun fetchBanners(
        active: Boolean?,
        campaignTypeId: Long?,
        promoProductId: Long?
    ): DataState<List<BmoneyBanner>> = repository.fetchBanners(active, null, null, "primary").let {
        if (it.isSuccess)
            it.response.data.let { data ->
                if (data.isNotEmpty()) DataState.Success(data) else DataState.Initial()
            }
        else
            DataState.Error(null, it.error.message)
    }
}
