/*
 * Drives the subscription payment-method sheet over VirtualAccountState. It loads the available
 * payment types and the company's virtual accounts, records the chosen method, and starts the
 * OTP-gated wallet registration. Restoring state resets paymentTypes to Idle, renders, and then
 * launches loadPaymentMethods, which renders again once the types arrive. The lateinit
 * collaborators must be set before any of these run.
 */
package checkout.subscription2

import android.content.Intent
import android.os.Bundle
import remote.auth.DanaEWalletRequest
import com.rensavan.android.lib.api4.tungku.data.EWalletDanaRegistration
import com.rensavan.android.lib.api4.tungku.response.DanaEWalletsResponse
import com.quadenex.android.lib.tungku.data.VirtualAccountInfo
import kotlinx.coroutines.launch
import analytics.UserPreferences
import app.mvi.MviActions
import app.otp.OtpHelper
import app.state.DataState
import dana.DanaPref
import domain.PaymentMethodUseCase
import domain.PaymentMethodUseCaseImpl
import domain.VirtualAccountListCallback
import app.bmoney.api.PaymentRepositoryImpl
import kotlin.jvm.internal.Ref
import app.analytics.bmoney.BmoneyTracker as PaymentMethodAnalytics
import app.bmoney.api.BMoneyDanaApiRepositoryImpl as DanaApiRepositoryImpl
import app.browser.launch.BrowserLauncher as BmSettings

class SubscriptionPaymentMethodListSheet(state: VirtualAccountState) :
    MviActions<PaymentMethodListSheet, SubscriptionPaymentMethodListSheet, VirtualAccountState>(state) {

    internal lateinit var analytics: PaymentMethodAnalytics
    internal lateinit var otpUtils: OtpHelper
    internal lateinit var danaApiRepository: DanaApiRepositoryImpl
    internal lateinit var appsPref: UserPreferences
    internal lateinit var settings: BmSettings
    internal lateinit var paymentMethodUseCase: PaymentMethodUseCase
    lateinit var danaPref: DanaPref

    /** The sheet's full render of the state (setState). */
    private fun render(state: VirtualAccountState) = setState(state)

    @Suppress("UNCHECKED_CAST")
    private suspend fun loadPaymentMethods() {
        state.paymentTypes = paymentMethodUseCase.retrieveAvailableMethods()
        render(state)
        // The sheet lists the company's virtual accounts: DanaStateObserver stores them and renders.
        val repository = (paymentMethodUseCase as PaymentMethodUseCaseImpl).repository as PaymentRepositoryImpl
        repository.primaryPaymentService.getVirtualAccounts(repository.sessionProvider.virtualAccountCompany.company)
            .enqueue(VirtualAccountListCallback(Ref.ObjectRef(), DanaStateObserver(this) as (DataState<List<VirtualAccountInfo>>) -> Unit))
    }

    override fun onRestoreInstanceState(state: Bundle?) {
        this.state.paymentTypes = DataState.Idle()
        render(this.state)
        launch {
            loadPaymentMethods()
        }
    }

    fun selectPaymentMethod(paymentMethod: String, virtualAccount: VirtualAccountInfo?) {
        // The method name goes into accountNumber; for example, the binding success path passes
        // "dana" with a null virtual account.
        state.accountNumber = paymentMethod
        state.virtualAccount = virtualAccount
        render(state)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Matches on the (resultCode, requestCode) pair, so only result 35 for request 22 acts,
        // and every other pair is ignored.
        when (resultCode to requestCode) {
            (35 to 22) -> {
                requestOtp()
            }
        }
    }

    fun requestOtp() {
        val request = DanaEWalletRequest()
        // Success extracts the registration data and launches the binding, the second callback
        // forwards its argument to DanaUrlFragmentAction, and the third ignores both arguments and
        // starts SMS verification for the same request.
        otpUtils.verify<DanaEWalletsResponse.RetrieveRegistrationDanaUrlResponse>(request, {
            val result = (it.response as DanaEWalletsResponse.RetrieveRegistrationDanaUrlResponse).data as EWalletDanaRegistration
            launch {
                runDanaBinding(result)
            }
        }, {
            runOnFragment(DanaUrlFragmentAction(it))
        }, { _, _ ->
            runOnFragment(SmsVerificationAction(request))
        })
    }
}
