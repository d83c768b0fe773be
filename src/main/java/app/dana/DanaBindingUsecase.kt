/*
 * Runs an account binding flow and reports its outcome as a StatusResult. start either passes the
 * caller's id and secret straight to doBinding, or first fetches redirect and finish URLs from the
 * registration repository using a device id and passes those instead. doBinding tracks an attempt
 * event and opens the binding through the browser listener. It then maps the outcome to
 * "canceled", "failed" or the result of a follow-up status check, and tracks the final status.
 */
package app.dana

import android.provider.Settings
import com.rensavan.android.lib.core.util.CoroutineDispatchers
import config.DanaConfig
import kotlinx.coroutines.withContext
import app.broadcast.StatusResult
import prefs.isStored
import prefs.toPrefValue
import dana2.DanaApiRepository
import dana2.DanaBrowserListener
import app.tracker.event.EventPropertiesFiller
import app.tracker.event.SourcePropertiesFiller
import app.tracker.event.Tracker
import java.util.UUID

class DanaBindingUsecase(
    private val containerRepo: DanaBrowserListener,
    private val registrationRepo: DanaApiRepository,
    private val danaTracker: Tracker = Tracker.getInstance(),
    private val referrer: String? = null
) {

    /**
     * Everything here runs on the background dispatcher. Two referrers are recorded in the final
     * event: the referrer argument and the one the use case was built with.
     */
    suspend fun doBinding(
        clientId: String,
        clientSecret: String,
        phoneNumber: String,
        isRebind: Boolean,
        referrer: String
    ) = withContext(CoroutineDispatchers.background) {
        var status = ""
        danaTracker.sender.track("dana_binding_attempt", SourcePropertiesFiller(phoneNumber))
        val result = containerRepo.openBinding(clientId, clientSecret, phoneNumber, null)
        // A null result from openBinding means the user left the flow. Only "success" leads to a
        // second check, and any other status becomes "failed".
        status = when {
            result == null -> "canceled"
            result.status == "success" -> {
                val checkStatus = resolveBindingStatus(result)
                checkStatus.status
            }
            else -> "failed"
        }
        danaTracker.sender.track(
            "dana_binding",
            EventPropertiesFiller(phoneNumber, referrer, isRebind, status, this@DanaBindingUsecase.referrer)
        )
        StatusResult(status)
    }

    /**
     * A "success" stays "success" only if the registration repository's binding status does not
     * resolve to a stored preference value.
     */
    private suspend fun resolveBindingStatus(result: StatusResult?): StatusResult =
        when {
            result == null -> StatusResult("canceled")
            result.status == "success" -> {
                val checkStatus = registrationRepo.checkBindingStatus()
                val isPending = checkStatus.toPrefValue().isStored()
                // For example, a check whose value is stored turns an opened binding into
                // "failed".
                if (isPending) {
                    StatusResult("failed")
                } else {
                    StatusResult("success")
                }
            }
            else -> StatusResult("failed")
        }

    /**
     * clientId and clientSecret carry either real credentials or, through the secondary
     * constructor, the redirect and finish URLs.
     */
    class BindingParams(
        val clientId: String,
        val clientSecret: String,
        val phoneNumber: String,
        val referrer: String = "",
        val category: String = "home",
        val autoRedirect: Boolean = false,
        var extra: String = "",
        var flag: Boolean = false
    ) {
        /** The form the checkout's sheet builds: the redirect and finish URLs in the id and secret slots, retry as the flag. */
        constructor(
            redirectUrl: String,
            finishUrl: String,
            phoneNumber: String,
            referrer: String,
            autoRedirect: Boolean,
            extra: String,
            retry: Boolean
        ) : this(redirectUrl, finishUrl, phoneNumber, referrer, "home", autoRedirect, extra, retry)
    }

    suspend fun start(param: BindingParams): StatusResult = withContext(CoroutineDispatchers.background) {
        // The URL request runs only when both id and secret are blank. In that case isRebind is
        // fixed to false and extra is sent as the referrer.
        if (!param.clientId.isBlank() || !param.clientSecret.isBlank()) {
            doBinding(param.clientId, param.clientSecret, param.phoneNumber, false, param.extra)
        } else {
            // getString may return null when no Android id is available.
            var deviceId = Settings.Secure.getString(
                DanaConfig.configurator.context.contentResolver,
                Settings.Secure.ANDROID_ID
            )
            // Without an Android id, use the stored id, creating and storing one if it is blank
            if (deviceId.isNullOrBlank()) {
                deviceId = DanaConfig.configurator.appId
                if (deviceId.isBlank()) {
                    deviceId = UUID.randomUUID().toString()
                    DanaConfig.configurator.appId = deviceId
                }
            }

            val result = registrationRepo.requestDanaUrl(
                providerName = null,
                referrer = param.referrer,
                deviceId = deviceId,
                codeChallenge = null,
                category = param.category,
                isUseWebView = param.autoRedirect
            )

            // On a failed request the error is returned directly, and no binding event is tracked.
            if (!result.isSuccess) {
                StatusResult.ErrorStatus(result.error)
            } else {
                // Null URLs are set to empty strings in place on the response data, so the !!
                // below cannot throw.
                val redirectURL = result.response
                    .data.apply {
                        if (redirectUrl == null) { redirectUrl = "" }
                        if (finishUrl == null) { finishUrl = "" }
                    }

                // On this path the flag field (retry) is passed as isRebind.
                doBinding(
                    redirectURL.redirectUrl!!,
                    redirectURL.finishUrl!!,
                    param.phoneNumber,
                    param.flag,
                    param.extra
                )
            }
        }
    }
}
