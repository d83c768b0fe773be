/*
 * Fetches campaign banners from the repository and turns the outcome into a DataState: a non-empty
 * list becomes Success, an empty list becomes Initial, and a failure becomes Error with no
 * previous data.
 */
package domain

import app.bmoney.api.CampaignBannerRepository
import app.state.DataState
import com.quadenex.android.lib.tungku.data.BmoneyBanner

class CampaignBannerUseCaseImpl(
    private val repository: CampaignBannerRepository
) : BannerDataSource {
    override suspend fun fetchBannerList(
        refresh: Boolean?,
        offset: Long?,
        limit: Long?
    ): DataState<List<BmoneyBanner>> {
        val result = repository.fetchCampaignBanner(refresh, null, null, null)
        return if (result.isSuccess) {
            val response = result.response.data
            // An empty banner list is reported as Initial rather than as a Success with no items.
            if (response.isEmpty()) {
                DataState.Initial()
            } else {
                DataState.Success(response)
            }
        } else {
            DataState.Error(null, result.error.message)
        }
    }
}
