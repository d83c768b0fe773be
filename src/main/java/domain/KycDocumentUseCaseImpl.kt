/*
 * Wraps the KYC repository for two submissions and maps each failure to Error with its message.
 * The investor KYC payload is sent as is and only its response data is returned. The file upload
 * is built from loose strings and returns the whole response.
 */
package domain

import app.bmoney.api.KycRepository
import app.state.DataState
import com.quadenex.android.lib.tungku.body.BmoneyKycFilePayload
import com.quadenex.android.lib.tungku.body.BmoneyKycInvestorPayload
import com.quadenex.android.lib.tungku.data.ApplyKycInvestorData
import com.rensavan.android.lib.api4.response.BaseResponse

class KycDocumentUseCaseImpl(
    private val repository: KycRepository
) : KycApi {
    override suspend fun submitKyc(payload: BmoneyKycInvestorPayload): DataState<ApplyKycInvestorData> {
        val response = repository.applyKycInvestor(payload)
        return if (response.isSuccess) {
            DataState.Success(response.response.data)
        } else {
            DataState.Error(null, response.error.message)
        }
    }

    override suspend fun submitKycVerification(
        type: String?,
        file: String?,
        filename: String?
    ): DataState<BaseResponse<Unit>> {
        val payload = BmoneyKycFilePayload().also {
            // Type is set only when it is non-null, while a null name or file content falls back
            // to an empty string.
            type?.let(it::setType)
            it.setName(filename.orEmpty())
            it.setData(file.orEmpty())
        }
        val response = repository.uploadKycFile(payload)
        return if (response.isSuccess) {
            // Unlike submitKyc, this Success holds the full BaseResponse rather than its data
            // field.
            DataState.Success(response.response)
        } else {
            DataState.Error(null, response.error.message)
        }
    }
}
