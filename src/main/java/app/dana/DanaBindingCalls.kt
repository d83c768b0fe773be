package app.dana

import app.tracker.event.EventSender
import com.rensavan.android.lib.api4.response.BaseResponse
import com.rensavan.android.lib.api4.response.BaseResult
import com.rensavan.android.lib.api4.tungku.data.EWalletDanaProfile
import com.rensavan.android.lib.api4.tungku.response.DanaEWalletsResponse
import dana2.DanaApiRepository

/**
 * The binding URL request under the names DanaBindingUsecase gives its arguments; they go out in
 * the order of retrieveRegistrationDanaUrl (OTP key = referrer, device id, category, web-view flag).
 */
suspend fun DanaApiRepository.requestDanaUrl(
    providerName: String?,
    referrer: String?,
    deviceId: String?,
    codeChallenge: String?,
    category: String?,
    isUseWebView: Boolean
): BaseResult<DanaEWalletsResponse.RetrieveRegistrationDanaUrlResponse> =
    retrieveRegistrationDanaUrl(
        providerName.orEmpty(),
        referrer.orEmpty(),
        deviceId.orEmpty(),
        codeChallenge.orEmpty(),
        category.orEmpty(),
        isUseWebView
    )

/** The user's DANA profile fetched afresh, to confirm a binding that the browser reported. */
suspend fun DanaApiRepository.checkBindingStatus(): BaseResult<BaseResponse<EWalletDanaProfile>> =
    getDanaProfile(true)

/** Sends an event whose properties a Java filler (a raw Function1 over the property map) sets. */
@Suppress("UNCHECKED_CAST")
fun EventSender.track(event: String, filler: Function1<*, *>) =
    sendEvent(event, filler as Function1<HashMap<String, Any>, Unit>)
