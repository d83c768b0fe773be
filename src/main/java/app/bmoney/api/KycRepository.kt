/*
 * Declares the suspend calls for KYC. Applying as an investor yields ApplyKycInvestorData, and
 * uploading a file yields an empty body. Both are wrapped in BaseResult and BaseResponse.
 */
package app.bmoney.api

import com.quadenex.android.lib.tungku.body.BmoneyKycFilePayload
import com.quadenex.android.lib.tungku.body.BmoneyKycInvestorPayload
import com.quadenex.android.lib.tungku.data.ApplyKycInvestorData
import com.rensavan.android.lib.api4.response.BaseResponse
import com.rensavan.android.lib.api4.response.BaseResult

interface KycRepository {

    suspend fun applyKycInvestor(
        @retrofit2.http.Body attributes: BmoneyKycInvestorPayload
    ): BaseResult<BaseResponse<ApplyKycInvestorData>>

    suspend fun uploadKycFile(
        @retrofit2.http.Body attributes: BmoneyKycFilePayload
    ): BaseResult<BaseResponse<Unit>>
}
