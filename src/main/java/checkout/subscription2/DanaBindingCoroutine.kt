/*
 * Runs the wallet binding for a registration result. It builds binding parameters from the
 * registration's URLs and suspends until the host activity supplies a browser listener. It then
 * runs the binding on the background dispatcher and acts on the status back on the sheet. On
 * success it selects the wallet, sets request code 8801 and dismisses the sheet, a failure shows a
 * short toast, and any other status does nothing.
 */
package checkout.subscription2

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.dana.BindingStartContinuation
import app.dana.DanaBindingUsecase
import dana2.DanaBrowserListener
import app.sheet2.Sheet.SheetHelpers
import com.rensavan.android.lib.api4.tungku.data.EWalletDanaRegistration
import com.rensavan.android.lib.core.util.AppConstants
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

suspend fun SubscriptionPaymentMethodListSheet.runDanaBinding(data: EWalletDanaRegistration) {
    // orEmpty turns a null URL into an empty string, so params never holds null for either URL.
    val redirectUrl = data.redirectUrl.orEmpty()
    val finishUrl = data.finishUrl.orEmpty()
    val params = DanaBindingUsecase.BindingParams(
        redirectUrl = redirectUrl,
        finishUrl = finishUrl,
        phoneNumber = "",
        referrer = appsPref.otpKeyForPhone,
        autoRedirect = false,
        extra = "",
        retry = false
    )
    // Suspends until BrowserHelperBinder resumes cont with the listener; if the coroutine is
    // cancelled first, nothing after this line runs.
    val listener = suspendCancellableCoroutine<DanaBrowserListener> { cont ->
        runOnActivity(BrowserHelperBinder(this, cont))
    }
    val danaUsecase = DanaBindingUsecase(listener, danaApiRepository)

    val result = withContext(AppConstants.backgroundDispatcher, BindingStartContinuation(params, danaUsecase))

    when (result.status) {
        "success" -> runOnFragment {
            state.enabled = true
            selectPaymentMethod(paymentMethod = "dana", virtualAccount = null)
            it.requestCode = 8801
            SheetHelpers.dismiss(it)
        }
        "failed" -> runOnFragment {
            Toast.makeText(it.context, "BINDING GAGAL", Toast.LENGTH_SHORT).show()
        }
    }
}

/** Runs the browser-helper step (a raw Java Function1) with the host activity. */
@Suppress("UNCHECKED_CAST")
internal fun SubscriptionPaymentMethodListSheet.runOnActivity(step: BrowserHelperBinder) =
    runOnActivity(step as Function1<FragmentActivity, Unit>)
