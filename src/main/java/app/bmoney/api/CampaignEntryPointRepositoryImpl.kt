/*
 * Fetches the partner campaign entry point from BmoneyClientService without any caching. The
 * request runs inside withContext on AppConstants.secondaryFormat, and the suspend caller resumes
 * with the outcome wrapped in a BaseResult.
 */
package app.bmoney.api

import com.quadenex.android.lib.tungku.data.BmoneyPartnerCampaignEntryPoint
import com.quadenex.android.lib.tungku.service.BmoneyClientService
import com.rensavan.android.lib.api4.response.BaseResponse
import com.rensavan.android.lib.api4.response.BaseResult
import com.rensavan.android.lib.core.util.AppConstants
import kotlinx.coroutines.withContext

class CampaignEntryPointRepositoryImpl constructor(
	private val service: BmoneyClientService
):CampaignEntryPointRepository {
	override suspend fun fetchCampaignEntryPoint(): BaseResult<BaseResponse<BmoneyPartnerCampaignEntryPoint>> = withContext(
		AppConstants.secondaryFormat) {
		service.getPartnerCampaignEntryPoint().tryAwaitResult()
	}
}
