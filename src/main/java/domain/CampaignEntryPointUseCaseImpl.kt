/*
 * Fetches the partner campaign entry point from the repository and wraps it in a DataState:
 * Success with the response data, or Error with no data and the error message.
 */
package domain

import app.bmoney.api.CampaignEntryPointRepository
import app.state.DataState
import com.quadenex.android.lib.tungku.data.BmoneyPartnerCampaignEntryPoint

class CampaignEntryPointUseCaseImpl(
    private val repository: CampaignEntryPointRepository
) : PartnerCampaignApi {
    override suspend fun fetchEntryPoint(): DataState<BmoneyPartnerCampaignEntryPoint> {
        return with(repository.fetchEntryPoint()) {
            if (isSuccess) {
                DataState.Success(response.data)
            } else {
                DataState.Error(null, error.message)
            }
        }
    }
}
