/*
 * Declares one suspending fetch of the Bukareksa availability inquiries, with the server's
 * response wrapped in a BaseResult.
 */
package app.bmoney.api

import com.quadenex.android.lib.tungku.data.InquiryBukareksaAvailabilitiesData
import com.rensavan.android.lib.api4.response.BaseResponse
import com.rensavan.android.lib.api4.response.BaseResult

/** Where the Bukareksa availability inquiries come from. */
interface BukareksaAvailabilitySource {
    suspend fun fetchAvailabilities(): BaseResult<BaseResponse<InquiryBukareksaAvailabilitiesData>>
}
