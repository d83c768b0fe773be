/*
 * Drives the mutual-fund subscription checkout screen: it loads product details, validates the
 * entered amount and voucher, then creates either a subscription or a direct-cashback transaction,
 * registers its invoice and starts payment by virtual account or by the Dana balance through an
 * OTP request. All steps read and write one shared SubscriptionState and push it to the screen
 * with setState or bindState. The usual order is fetchProductDetail (from onRestoreInstanceState),
 * then setAmount and the payment-method sheet result, then trackCheckout. From there control runs
 * through subscribeMutualFund or createDirectCashback, then registerInvoice and payWithDana, and
 * finally onActivityResult reads the Dana payment outcome.
 */
package checkout.subscription

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import analytics.UserPreferences
import app.actions.ScopedViewModel
import app.analytics.bmoney.BmoneyTracker
import app.dialog.ConfirmationDialog
import app.feedback.SnackbarView
import app.information.InformationComponent
import app.information.InformationFragment
import app.layout.CoachDialog
import app.mvi.MviActions
import navigation.NavigationEvent
import app.otp.OtpArguments
import app.otp.OtpHelper
import app.sheet2.Sheet
import app.state.DataState
import dana.DanaPref
import domain.BuildSubscribeMutualFundUseCase
import domain.CreateDirectCashbackUseCase
import domain.DanaPaymentApi
import domain.DanaProfileUseCase
import domain.PrivacyPolicyUseCase
import domain.PaymentMethodUseCase
import domain.ProductDetailApi
import domain.ProfileApiTag
import domain.TransactionApiTag
import domain.ValidateVoucherUseCase
import remote.auth.DanaPaymentRequest
import com.quadenex.android.R
import com.quadenex.android.lib.tungku.data.BmoneyProduct
import com.quadenex.android.lib.tungku.data.BmoneyProductDetail
import com.quadenex.android.lib.tungku.data.BmoneyPromoDirectCashbackTransaction
import com.quadenex.android.lib.tungku.data.BmoneyTransactionBuild
import com.quadenex.android.lib.tungku.data.BmoneyTransactionDetail
import com.quadenex.android.lib.tungku.data.Invoice
import com.quadenex.android.lib.tungku.data.VirtualAccountInfo
import com.rensavan.android.lib.api4.tungku.data.GettingDanaPaymentDetailsData
import com.rensavan.android.lib.api4.tungku.service.DanaPaymentsService
import com.rensavan.android.lib.core.util.AppConstants
import com.rensavan.android.lib.core.util.CurrencyFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.ceil

/**
 * Every lateinit collaborator below must be assigned before the first method that uses it runs;
 * reading one earlier throws UninitializedPropertyAccessException.
 */
class SubscriptionScreenActions constructor(state: SubscriptionState) :
    ScopedViewModel<CheckoutScreen, SubscriptionScreenActions, SubscriptionState>(state) {

    lateinit var productDetailUseCase: ProductDetailApi
    lateinit var danaProfileUseCase: DanaProfileUseCase
    lateinit var subscribeMutualFundUseCase: ProfileApiTag
    lateinit var fetchProductUseCase: ValidateVoucherUseCase
    lateinit var registerInvoiceUseCase: TransactionApiTag
    lateinit var gettingDanaPaymentDetailsUseCase: DanaPaymentApi
    lateinit var otpUtils: OtpHelper
    lateinit var paymentMethodUseCase: PaymentMethodUseCase
    lateinit var privacyPolicyUseCase: PrivacyPolicyUseCase
    lateinit var userPref: UserPreferences
    lateinit var tracker: BmoneyTracker
    lateinit var danaPref: DanaPref
    /**
     * Starts null and is set to "payment_select" by updateVirtualAccountLimit or
     * updateHasPaymentMethod, but only the first time one of them flags a problem.
     */
    @JvmField var screenSource: String? = null
    lateinit var buildSubscribeMutualFundUseCase: BuildSubscribeMutualFundUseCase
    lateinit var createDirectCashbackUseCase: CreateDirectCashbackUseCase

    /**
     * Stores the fee as ceil(amount * subscriptionFee) in productId and the unit count as amount /
     * NAV. For example, amount 100000, fee 0.015 and NAV 2000.0 give productId 1500 and price
     * 50.0. Without a loaded detail, the fee becomes 0 and the NAV 1.0.
     */
    suspend fun fetchProductDetail() {
        state.productDetailState = productDetailUseCase.fetchProductDetail(state.pageTitle)
        state.productId = ceil(state.amount * (getProductDetail()?.subscriptionFee ?: 0.0)).toLong()
        state.price = state.amount.toDouble() / (getProductDetail()?.nav?.value ?: 1.0)
        getProductDetail()?.let { fetchProductInformation(it) }
        setState(state)
    }

    suspend fun fetchProductInformation(detail: BmoneyProductDetail) {
        state.productInformationState =
            productDetailUseCase.fetchProductInformation(detail.id, "subscription")
        val productInformationState = state.productInformationState
        // The terms sheet shows only when the information loaded, the product is near its cut-off
        // time and the counter is below 5. bindAction raises that counter each time the sheet
        // returns request code 20. The cast needs detail to be a BmoneyProduct, and it runs only
        // after the Success check passes.
        if (productInformationState is DataState.Success && (detail as BmoneyProduct).nearCutOffTime && userPref.subscriptionCounter < 5) {
            runOnFragment { fragment ->
                val termCondition = productInformationState.data
                val title = fragment.getString(R.string.title_short_tnc_subscription)
                val buttonText = fragment.getString(R.string.checkoutScreen_button_accept)
                val information = InformationFragment()
                (information.content as InformationComponent).apply {
                    setInitializer(TermConditionInitializer(title, termCondition, buttonText))
                }
                Sheet.SheetHelpers.show(information, fragment.requireActivity())
            }
        }
    }

    suspend fun checkDanaProfile() {
        state.danaProfileState = danaProfileUseCase.fetchDanaProfile()
        // The last used payment method replaces the subtitle only when it is non-blank and Dana
        // reports connected (value 1); otherwise the current selection stays.
        if (!userPref.lastPaymentMethod.isBlank() && danaPref.danaConnected == 1) {
            state.pageSubtitle = userPref.lastPaymentMethod
        }
        setState(state)
    }

    suspend fun subscribeMutualFund() {
        // Setting Idle and rendering first makes isLoading true while the request runs.
        state.transactionDetailState = DataState.Idle()
        setState(state)
        state.transactionDetailState = subscribeMutualFundUseCase.subscribeMutualFund(
            getProductDetail()?.id, state.amount, getProductDetail()?.subscriptionFee
        )
        // Only Success and Error are handled. On Success, registerInvoice renders the state; any
        // other result leaves the last render, with the Idle state, in place.
        when (state.transactionDetailState) {
            is DataState.Success -> {
                val data = (state.transactionDetailState as DataState.Success<BmoneyTransactionDetail>).data
                state.transactionDetail = (state.transactionDetailState as DataState.Success<BmoneyTransactionDetail>).data
                registerInvoice(data.id, data.remoteType)
            }

            is DataState.Error -> {
                runOnFragment(TransactionDetailErrorHandler(state.transactionDetailState))
                setState(state)
            }
        }
    }


    /**
     * Uses the same loading pattern as subscribeMutualFund, but it defaults a missing product id
     * to 0L and a missing fee to 0.0 instead of passing nulls.
     */
    suspend fun createDirectCashback() {
        state.promoCashbackState = DataState.Idle()
        setState(state)
        state.promoCashbackState = createDirectCashbackUseCase.createTransactionDirectCashback(
            getProductDetail()?.id ?: 0L, state.amount, getProductDetail()?.subscriptionFee ?: 0.0
        )

        when (state.promoCashbackState) {
            is DataState.Success -> {
                val data = (state.promoCashbackState as DataState.Success<BmoneyPromoDirectCashbackTransaction>).data
                state.promoCashbackTransaction = data
                // Only the first transaction of the cashback result gets an invoice; an empty list
                // registers none and triggers no further render here.
                data.transactions.firstOrNull()?.let { registerInvoice(it.remoteId, it.remoteType) }
            }

            is DataState.Error -> {
                runOnFragment(
                    DirectCashbackErrorHandler(
                        state.promoCashbackState as DataState.Error<BmoneyPromoDirectCashbackTransaction>
                    )
                )
                setState(state)
            }
        }
    }

    /**
     * trackCheckout runs directly unless the method is a virtual account with known details. In
     * that case the user's account status is checked first: "clear" proceeds, any other status
     * shows a dialog and stops, and an error shows a snackbar.
     */
    suspend fun checkUserVAInfo(bindingView: CheckoutScreen) {
        if (state.pageSubtitle != "virtual_account") {
            trackCheckout()
        } else {
            if (state.virtualAccountInfo == null) {
                trackCheckout()
            } else {
                val bank = state.virtualAccountInfo?.bank
                val isDana = state.virtualAccountInfo?.isSupportDana
                state.userVirtualAccountState =
                    paymentMethodUseCase.retrieveUserVirtualAccountInfo(bank, isDana)
                val userAccountState = state.userVirtualAccountState
                if (userAccountState is DataState.Success) {
                    if (userAccountState.data.status == "clear") {
                        trackCheckout()
                    } else {
                        // Dialogs must be built on the main thread, so this switches from the
                        // calling dispatcher.
                        launch(Dispatchers.Main) {
                            val title = userAccountState.data.title
                            val description = userAccountState.data.description
                            val context = bindingView.requireContext()
                            val builder: CoachDialog.Builder = CoachDialog.ConfirmationBuilder()
                            builder.apply {
                                setTitle(title)
                                setDescription(description)
                                showCancel(false)
                                setCancelable(true)
                                showCloseIcon(true)
                            }
                            builder.type = ConfirmationDialog.ConfirmationType.CONFIRMATION
                            CoachDialog(context, builder, null).dialog.show()
                        }
                    }
                } else if (userAccountState is DataState.Error) {
                    runOnFragment {
                        it.showMessage(
                            userAccountState.error, SnackbarView.SnackbarStyle.ERROR
                        )
                    }
                    setState(state)
                }
            }
        }
    }

    /**
     * The invoice is tied to the selected payment method (pageSubtitle), the virtual-account bank
     * and the order id. A successful invoice with a paymentId continues straight into payWithDana.
     */
    suspend fun registerInvoice(idSubscription: Long, remoteType: String?) {
        state.invoiceState = registerInvoiceUseCase.registerInvoice(
            state.pageSubtitle, state.virtualAccountInfo?.bank, idSubscription, remoteType,
            state.orderId
        )
        // Rendering here, before the branch, replaces the Idle invoice state so the loading
        // indicator clears in both outcomes.
        setState(state)
        when (state.invoiceState) {
            is DataState.Success -> {
                state.invoice = (state.invoiceState as DataState.Success<Invoice>).data
                state.invoice?.paymentId?.let {
                    payWithDana(it)
                }
            }

            is DataState.Error -> {
                runOnFragment { it.showMessage((state.invoiceState as DataState.Error<*>).error, SnackbarView.SnackbarStyle.ERROR) }
            }
        }
    }

    /**
     * Behaviour depends only on pageSubtitle. "virtual_account" hands off to
     * CashbackTransactionBinder and ignores paymentId. "dana" requests an OTP to pay from the
     * balance, and any other value does nothing.
     */
    fun payWithDana(paymentId: String?) {
        if (state.pageSubtitle == "virtual_account") {
            runOnFragment(CashbackTransactionBinder(this))
        } else if (state.pageSubtitle == "dana") {
            val request = DanaPaymentRequest(
                paymentId, DanaPaymentsService.MakingPaymentWithDanaBody(
                    "", 0L, "", "balance"
                )
            )
            val otpArguments = OtpArguments()
            otpArguments.otpType = request
            otpUtils.requestOtp<Any>(
                request, ResultRedirectAction(this), ErrorResultAction(this),
                ConfirmVoucherAction(this, otpArguments)
            )
        }
    }

    /**
     * isConsentGiven, set when setSubscriptionArgs receives trigger "direct-cashback", chooses the
     * cashback flow over the plain subscription.
     */
    private fun payCoroutine() {
        launch(AppConstants.secondaryFormat) {
            if (state.isConsentGiven) createDirectCashback() else subscribeMutualFund()
        }
    }

    /**
     * Runs the voucher fetch against an already built transaction, then renders with bindState so
     * the voucher result reaches the screen.
     */
    private fun fetchVoucherWithBuild(transactionBuild: BmoneyTransactionBuild, txId: String?) =
        launch(AppConstants.secondaryFormat) {
            FetchVoucherCoroutine(this@SubscriptionScreenActions, txId.orEmpty(), transactionBuild)()
            bindState(state)
        }

    suspend fun getDanaPaymentDetails() {
        // With no successful invoice, danaPaymentDetailsState keeps whatever value it held before.
        if (state.invoiceState is DataState.Success) {
            state.danaPaymentDetailsState = gettingDanaPaymentDetailsUseCase.fetchDanaPaymentDetails(
                (state.invoiceState as DataState.Success<Invoice>).data.paymentId
            )
        }
    }

    suspend fun getPrivacyPolicy() {
        state.privacyPoliciesState = privacyPolicyUseCase.fetchPrivacyPolicy()
    }

    fun getProductDetail(): BmoneyProductDetail? =
        (state.productDetailState as? DataState.Success<BmoneyProductDetail>)?.data

    /**
     * The total is fee plus amount plus the virtual-account fee, minus timestamp only when
     * timestamp exceeds 1. For example, 1500 + 100000 + 4000 with timestamp 0 gives 105500. The
     * if-expression forms the whole subtracted term.
     */
    fun getTotalAmount() =
        (state.productId + state.amount + (state.virtualAccountInfo?.fee?.amount
            ?: 0L) - if (state.timestamp > 1) state.timestamp else 0L)

    override fun bindAction(navigationEvent: NavigationEvent) {
        // Event 8804 from the detail sheet runs form validation. Event 8801 from the method list
        // applies the chosen method, and an information sheet with code 20 counts one terms
        // acknowledgement.
        if (navigationEvent.matches("checkout_detail_payment_sheet", 8804)) {
            runOnFragment(CheckoutFormValidator(this))
        } else if (navigationEvent.matches("checkout_list_payment_method_sheet", 8801)) {
            state.pageSubtitle = navigationEvent.bundle
                .getString("selected_payment_list_draggable") ?: ""
            // The safe cast leaves virtualAccountInfo null when the bundle holds no
            // VirtualAccountInfo, for example when Dana was chosen.
            state.virtualAccountInfo =
                navigationEvent.bundle
                    .getParcelable<Parcelable>("selected_virtual_account_list_draggable") as? VirtualAccountInfo
            if (navigationEvent.bundle.getBoolean("need_refresh_list_draggable")) {
                launch(AppConstants.secondaryFormat) {
                    checkDanaProfile()
                }
            }
            updateHasPaymentMethod()
            // A new payment method changes the transaction, so the voucher is validated again
            // before rendering.
            validateVoucher(state.orderId)
            setState(state)
        } else if (navigationEvent.matches("information_draggable") && navigationEvent.bundle
                .getInt("request_code_information_draggable") == 20
        ) {
            userPref.subscriptionCounter += 1
        }
    }

    fun validateVoucher(orderId: String?) {
        // A null or blank order id means no voucher applies, so the voucher state is left
        // untouched.
        orderId ?: return
        if (orderId.isBlank())
            return
        // build transaction
        state.setVoucherValidateState(DataState.Idle())
        setState(state)
        launch(AppConstants.secondaryFormat) {
            // The voucher is checked against a freshly built transaction. On Success the check
            // continues in fetchVoucherWithBuild's own coroutine, and on Error the build error
            // becomes the voucher error.
            state.transactionBuildState = buildSubscribeMutualFundUseCase.buildSubscribeMutualFund(
                getProductDetail()?.id,
                state.amount,
                getProductDetail()?.subscriptionFee
            )
            if (state.transactionBuildState is DataState.Success) {
                fetchVoucherWithBuild((state.transactionBuildState as DataState.Success<BmoneyTransactionBuild>).data, orderId)
            } else if (state.transactionBuildState is DataState.Error) {
                state.setVoucherValidateState(DataState.Error(null, (state.transactionBuildState as DataState.Error<*>).error))
                bindState(state)
            }
        }
    }

    fun updateVirtualAccountLimit(amount: Long) {
        // True only for a virtual account when the amount is below its minimum. For example, with
        // min 10000 an amount of 5000 flags it. A missing minimum counts as 0, so non-negative
        // amounts never flag.
        state.isChecked =
            state.pageSubtitle == "virtual_account" && amount < (state.virtualAccountInfo?.transactionLimit?.min
                ?: 0L)
        if (state.isChecked && screenSource == null) {
            screenSource = "payment_select"
        }
    }

    fun trackCheckout() {
        val paymentMethod = paymentMethodUseCase.formatMethodLabel(
            state.pageSubtitle, state.virtualAccountInfo?.name
        )
        tracker.subscription(
            paymentMethod, state.orderId
        )
        // The branch below reads the voucher result from before this checkout. An earlier voucher
        // error blocks payment and shows its message instead.
        val voucherState = state.voucherValidateState
        validateVoucher(state.orderId)
        // validateVoucher resets the voucher state before it launches, so this check uses the
        // voucher state captured before that call.
        if (voucherState is DataState.Error) {
            runOnFragment {
                it.showMessage((voucherState as DataState.Error<*>).error, SnackbarView.SnackbarStyle.ERROR)
            }
        } else {
            val invoice = state.invoice
            // An existing invoice is paid again directly; with no invoice, a new transaction is
            // created first.
            if (!arrayOf(invoice).contains(null)) payWithDana(invoice!!.paymentId)
            if (invoice == null) payCoroutine()
        }
    }

    /**
     * Recomputes fee and units as in fetchProductDetail, then writes the validation message into
     * state.paymentMethod on the fragment, since the message needs string resources.
     */
    fun setAmount(amount: Long) {
        state.amount = amount
        state.productId = ceil((getProductDetail()?.subscriptionFee ?: 0.0) * state.amount).toLong()
        state.price = amount.toDouble() / (getProductDetail()?.nav?.value ?: 1.0)
        runOnFragment { f ->
            val min = getProductDetail()?.currentMinSubscription ?: 10000.0
            state.paymentMethod = when {
                state.amount <= 0 -> {
                    f.getString(R.string.error_empty_text_field)
                }
                state.amount < min -> {
                    f.getString(
                        R.string.error_field_min_subscription, CurrencyFormatter.instance.formatRupiahDecimal(min, 0)
                    )
                }
                else -> {
                    null
                }
            }
            updateVirtualAccountLimit(amount)
            validateVoucher(state.orderId)
            bindState(state)
        }
    }

    fun updateHasPaymentMethod() {
        // apply returns the Boolean itself, so isError is true exactly when no payment method is
        // selected.
        state.isError = state.pageSubtitle.isBlank().apply {
            if (this && screenSource == null) {
                screenSource = "payment_select"
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 21 marks the return from the Dana payment step. Only a "paid" status saves
        // the method as the last used one, but the matching finisher runs for any successful
        // lookup.
        if (requestCode == 21) {
            launch(AppConstants.secondaryFormat) {
                getDanaPaymentDetails()
                if (state.danaPaymentDetailsState is DataState.Success) {
                    val data = (state.danaPaymentDetailsState as DataState.Success<GettingDanaPaymentDetailsData>).data
                    if (data?.orderStatus.isNullOrBlank().not() && data?.orderStatus == "paid") {
                        userPref.lastPaymentMethod = state.pageSubtitle
                    }
                    runOnFragment {
                        if (state.isConsentGiven) {
                            runOnFragment(CashbackTransactionFinisher(this@SubscriptionScreenActions, data))
                        } else {
                            runOnFragment(SubscriptionTransactionFinisher(this@SubscriptionScreenActions, data))
                        }
                    }
                } else if (state.danaPaymentDetailsState is DataState.Error) {
                    runOnFragment {
                        it.showMessage(
                            (state.danaPaymentDetailsState as DataState.Error<*>).error, SnackbarView.SnackbarStyle.ERROR
                        )
                    }
                }
            }
        }
    }

    /**
     * Only the tracker receives the state; nothing is written to outState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        tracker.setState(state)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        // These two coroutines run independently. Inside the first, FetchDataSecondStep starts
        // only after fetchProductDetail finishes, so it can rely on the loaded product.
        launch(AppConstants.secondaryFormat) { fetchProductDetail(); FetchDataSecondStep(this@SubscriptionScreenActions)() }
        launch(AppConstants.secondaryFormat) { getPrivacyPolicy() }
    }

    /**
     * Replaces the held state and forces a full render. The async voucher paths use this method,
     * while the other paths use setState.
     */
    fun bindState(state: SubscriptionState) {
        this.state = state
        render(MviActions.RenderType.fullRender, MviActions.StateUpdater(state, this))
    }

    /**
     * True while any of the transaction, invoice or cashback requests is in the Idle state that
     * the request methods set before calling out.
     */
    val isLoading: Boolean
        get() = state.transactionDetailState is DataState.Idle || state.invoiceState is DataState.Idle ||state.promoCashbackState is DataState.Idle

    /** isLoading under the name the screen's Java binders read it by. */
    fun hasPendingRequests(): Boolean = isLoading

    /**
     * A trigger of "direct-cashback" switches checkout to the cashback flow. The amount defaults
     * to 0 until setAmount validates a real one.
     */
    fun setSubscriptionArgs(id: String, referrer: String, trigger: String = "", amount: Long = 0L) {
        state.pageTitle = id
        state.pageTracker.setReferrerScreen(referrer)
        state.isConsentGiven = trigger == "direct-cashback"
        state.amount = amount
    }
}
