/*
 * Fetches Dana e-wallet data through DanaEWalletsService to fulfil the DanaApiRepository contract.
 * The profile call builds a cached request with default headers and an optional loading message,
 * then awaits and validates the response. The registration URL call goes through a plain
 * Api4Client service and returns the awaited result without validation.
 */
package dana.repository

import aggregate.Api4Client
import app.api.ApiCache
import app.result.validateResponse
import app.util.DpUtils
import com.quadenex.android.R
import com.rensavan.android.lib.api4.response.BaseResponse
import com.rensavan.android.lib.api4.response.BaseResult
import com.rensavan.android.lib.api4.tungku.data.EWalletDanaProfile
import com.rensavan.android.lib.api4.tungku.response.DanaEWalletsResponse
import com.rensavan.android.lib.api4.tungku.service.DanaEWalletsService
import dana2.DanaApiRepository

class DanaRepository(private val loadingText: String = DpUtils.getString(R.string.text_please_wait_dana)) : DanaApiRepository{
    override suspend fun getDanaProfile(showLoading: Boolean): BaseResult<BaseResponse<EWalletDanaProfile?>> {
        // The loading message and flag are set only when showLoading is true, so calls made with
        // false show no loading indicator.
        val call = ApiCache {
            if (showLoading) {
                message = loadingText
                isShowLoading = true
            }

            header = Api4Client.defaultHeaders()
        }.create(DanaEWalletsService::class).retrieveDanaProfile()

        // tryAwaitResult wraps the call outcome as a BaseResult, and validateResponse checks it
        // before it is returned.
        return call.tryAwaitResult().validateResponse()
    }

    /**
     * showLoading is sent as 1L when true and as null otherwise.
     */
    override suspend fun retrieveRegistrationDanaUrl(
        otpCode: String,
        otpKey: String,
        deviceId: String,
        otpMethod: String,
        category: String,
        showLoading: Boolean
    ): BaseResult<DanaEWalletsResponse.RetrieveRegistrationDanaUrlResponse> = Api4Client
        .createService(DanaEWalletsService::class.java)
        .retrieveRegistrationDanaUrl(
        null,
        otpKey,
        deviceId,
        null,
        category,
        if (showLoading) 1L else null
    ).tryAwaitResult()
}
