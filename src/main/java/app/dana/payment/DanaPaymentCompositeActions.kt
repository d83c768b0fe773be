/*
 * Keeps the Dana payment screen's store and refreshes its payment details. Details come from
 * DanaPaymentApi using the store's access token, are saved into the store and then published. For
 * request code 21, loading is cleared, and the optional step handler and a fresh details fetch run
 * together. Once both finish, the order status picks a success or a failure snackbar. Java
 * handlers read the state and the OTP helper through the static accessor and the exposed field.
 */
package app.dana.payment

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.feedback.ErrorMessageBinder as Boom
import app.feedback.NeutralMessageBinder as Pink
import app.feedback.SnackbarView
import app.notice.SnackbarPresenter
import app.otp.OtpHelper
import app.state.DataState
import app.ui2.BaseViewModel
import com.quadenex.android.R
import com.rensavan.android.lib.api4.tungku.data.GettingDanaPaymentDetailsData
import com.rensavan.android.lib.core.util.AppConstants
import domain.DanaPaymentApi
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DanaPaymentCompositeActions<S : DanaPaymentStore>(
    private val otpUtils: OtpHelper,
    private val danaPaymentUseCase: DanaPaymentApi
) : BaseViewModel<S>() {
    /**
     * Optional; when null, onActivityResult skips the sync step and runs only the details fetch.
     */
    var syncUseCase: PaymentStepHandler<S>? = null

    /** The OTP-aware executor that the Java click handlers send the payment request through. */
    @JvmField
    val requestExecutor: OtpHelper = otpUtils

    companion object {
        /** The screen's payment state, as the Java handlers read it. */
        @JvmStatic
        fun <S : DanaPaymentStore> stateOf(actions: DanaPaymentCompositeActions<S>): S = actions.state
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any other request code is ignored, and the loading flag stays as it was.
        if (requestCode == 21) {
            state.setLoading(false)
            launch(AppConstants.backgroundDispatcher) {
                // Both jobs run concurrently. awaitAll holds the status check until both end, so
                // isPaid reads the details this fetch stored rather than earlier ones.
                listOf(
                    async { syncUseCase?.run() },
                    async { fetchDanaPaymentDetail(false) }
                ).awaitAll()
                if (isPaid()) {
                    dispatchAction { activity: FragmentActivity ->
                        val text = activity.getString(R.string.trx_detail_dana_payment_success)
                        val view = activity.window.decorView.findViewById<View>(android.R.id.content)
                        // If the content view is not found, no snackbar is shown.
                        if (view != null) {
                            SnackbarView(view, Pink(text) as (SnackbarPresenter.SnackbarConfig) -> Unit).show()
                        }
                    }
                } else {
                    dispatchAction { activity: FragmentActivity ->
                        val text = activity.getString(R.string.trx_detail_dana_payment_failed)
                        val view = activity.window.decorView.findViewById<View>(android.R.id.content)
                        if (view != null) {
                            SnackbarView(view, Boom(text) as (SnackbarPresenter.SnackbarConfig) -> Unit).show()
                        }
                    }
                }
            }
        }
    }

    suspend fun fetchDanaPaymentDetail(forceFetch: Boolean): Unit {
        // With the flag set, details that already loaded successfully are kept as they are
        if (forceFetch && state.details is DataState.Success<*>) {
            return
        }
        // When called with false, as onActivityResult does, it always fetches again and replaces
        // any earlier details.
        val result = withContext(AppConstants.backgroundDispatcher) {
            danaPaymentUseCase.fetchDanaPaymentDetails(state.accessToken)
        }
        state.setDetails(result)
        publish(state)
    }

    fun isPaid(): Boolean {
        // False unless details are a Success whose data has orderStatus exactly "paid". A loading
        // or error state, null data or "PAID" all count as unpaid.
        return (state.details as? DataState.Success<GettingDanaPaymentDetailsData>)?.data?.orderStatus == "paid"
    }
    fun isDana():Boolean {
        return state.paymentType == "dana"
    }

    /** isDana and isPaid under the names the subscription detail asks them by. */
    fun isDanaPayment(): Boolean = isDana()

    /**
     * Gives the same result as isDana, so it reflects only the payment type and not the order
     * status.
     */
    fun isActive(): Boolean = isDana()

    /**
     * Gives the same result as isPaid.
     */
    fun isFinished(): Boolean = isPaid()
}
