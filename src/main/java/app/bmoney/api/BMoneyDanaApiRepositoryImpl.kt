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
        // The refresh flag is ignored; every call goes to the service.
        return ewalletsService.retrieveDanaProfile()
            .tryAwaitResult()
            .unwrap().let { PrefDelegates.checkDanaProfile(it) }
    }

    override suspend fun retrieveRegistrationDanaUrl(
        token: String,
        phone: String,
        email: String,
        extra: String,
        userId: String,
        isSandbox: Boolean
    ): BaseResult<DanaEWalletsResponse.RetrieveRegistrationDanaUrlResponse> {
        // Token, extra and sandbox are accepted but not sent: token and extension go out as null,
        // and userId is passed as merchantUserId.
        return ewalletsService.retrieveRegistrationDanaUrl(
            token = null,
            phone = phone,
            email = email,
            extension = null,
            merchantUserId = userId,
            scopes = null
        ).tryAwaitResult()
    }
}
