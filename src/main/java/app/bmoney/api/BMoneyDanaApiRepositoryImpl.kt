/*
 * Implements DanaApiRepository by calling the Dana e-wallets service, awaiting each call as a
 * BaseResult. A profile request goes through PrefDelegates.checkDanaProfile before it is returned.
 * A registration URL request sends only the OTP key, device id and category.
 */
package app.bmoney.api

import com.rensavan.android.lib.api4.response.BaseResponse
import com.rensavan.android.lib.api4.response.BaseResult
import com.rensavan.android.lib.api4.tungku.data.EWalletDanaProfile
import com.rensavan.android.lib.api4.tungku.response.DanaEWalletsResponse
import com.rensavan.android.lib.api4.tungku.service.DanaEWalletsService
import com.rensavan.android.lib.api4.tungku.service.DanaPaymentsService
import dana2.DanaApiRepository
import extension.unwrap
import app.utils.PrefDelegates

class BMoneyDanaApiRepositoryImpl(
    private val ewalletsService: DanaEWalletsService,
    private val paymentsService: DanaPaymentsService
) : DanaApiRepository {

    /**
     * For Dana Binding
     */

    override suspend fun getDanaProfile(refresh: Boolean): BaseResult<BaseResponse<EWalletDanaProfile>> {
        // The awaited result is unwrapped and given to PrefDelegates.checkDanaProfile, and
        // whatever that returns is what callers receive.
        return ewalletsService.retrieveDanaProfile()
            .tryAwaitResult()
            .unwrap().let { PrefDelegates.checkDanaProfile(it) }
    }

    /**
     * Scopes are also sent as null, and the awaited result is returned as is, without the unwrap
     * step used for the profile.
     */
    override suspend fun retrieveRegistrationDanaUrl(
        otpCode: String,
        otpKey: String,
        deviceId: String,
        otpMethod: String,
        category: String,
        isSandbox: Boolean
    ): BaseResult<DanaEWalletsResponse.RetrieveRegistrationDanaUrlResponse> {
        // The OTP code, the OTP method and isSandbox are accepted but not sent: the code and the
        // method go out as null.
        return ewalletsService.retrieveRegistrationDanaUrl(
            otpCode = null,
            otpKey = otpKey,
            deviceId = deviceId,
            otpMethod = null,
            category = category,
            scopes = null
        ).tryAwaitResult()
    }
}
