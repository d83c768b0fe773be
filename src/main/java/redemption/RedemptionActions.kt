/*
 * Drives a mutual-fund redemption checkout: it loads the investor profile, the portfolio detail
 * and the privacy policy into the shared RedemptionState as DataState values, derives the amount,
 * fees and units the screen shows, binds the checkout rows, and submits the redemption. The
 * derived getters all read the portfolio through portfolioDetail, so they give zero or a default
 * until state.mutualFundDetail holds a success. refreshAmounts fills the redeem-all amount, fee
 * and unit count and does nothing before the portfolio has loaded. Submitting first publishes
 * Idle. On success it opens the transaction detail and finishes the activity; on error it shows a
 * snackbar.
 */
package redemption

import android.os.Bundle
import analytics.UserPreferences
import app.actions.ScopedViewModel
import app.analytics.bmoney.BmoneyTracker
import app.analytics.bmoney.TrackingEvent
import app.detail.items.RedemptionDetailFragment
import app.feedback.SnackbarView
import app.information.InformationFragment
import app.information.InformationComponent
import app.sheet2.Sheet
import app.state.DataState
import app.state.getOrNull
import app.state.success
import com.quadenex.android.R
import com.quadenex.android.lib.tungku.body.BmoneyTransactionRedemptionPayload
import com.quadenex.android.lib.tungku.data.BmoneyMutualFundPortfolioDetail
import com.quadenex.android.lib.tungku.data.BmoneyProductDetail
import com.rensavan.android.lib.core.util.AppConstants
import domain.InvestorProfileApi
import domain.KycApiTag
import domain.ProductApiTag
import domain.ProductDetailApi
import domain.RedeemMutualFundUseCase
import navigation.NavigationEvent
import javax.inject.Inject
import kotlin.math.floor
import kotlinx.coroutines.launch
import screens.ComponentFactory
import android.text.SpannableStringBuilder
import app.checkout.view.ButtonCheckoutView
import app.checkout.view.DisbursementAccountView
import app.checkout.view.NominalAmountCheckoutView
import app.checkout.view.ProductDetailCardView
import app.dropdown.CheckboxLabelView
import app.dropdown.TextFieldMV
import app.ui.selection.CheckboxItem
import com.quadenex.android.lib.tungku.data.BmoneyInvestorBank
import com.rensavan.android.lib.core.util.CurrencyFormatter
import kotlin.reflect.KMutableProperty0
import widgets.PrefixView

/**
 * Presenter for RedemptionCheckoutFragment; every load, getter and binder below reads or writes
 * the same state object, and setState publishes it to the fragment.
 */
class RedemptionActions(state: RedemptionState) : ScopedViewModel<RedemptionCheckoutFragment, RedemptionActions, RedemptionState>(state) {

    @Inject
    lateinit var userPref: UserPreferences

    @Inject
    lateinit var portfolioDetailUseCase : ProductApiTag

    @Inject
    lateinit var productDetailUseCase: ProductDetailApi

    @Inject
    lateinit var investorProfileUseCase: InvestorProfileApi

    @Inject
    lateinit var redeemMutualFundUseCase: RedeemMutualFundUseCase

    @Inject
    lateinit var privacyPolicyUseCase: KycApiTag

    @Inject
    lateinit var tracker: BmoneyTracker

    @JvmField var source: String? = null

    /**
     * Keeps only the first source given; later calls are ignored while one is set.
     */
    fun setSource(src: String) {
        if (source == null) source = src
    }

    fun redeemMutualFund(){
        // Publishing Idle before the request clears any earlier result from the screen while the
        // redemption runs.
        state.transactionDetail = DataState.Idle()
        setState(state)

        launch(AppConstants.secondaryFormat) {
            state.transactionDetail = redeemMutualFundUseCase.redeemMutualFund(
                BmoneyTransactionRedemptionPayload().apply {
                    // Without a loaded portfolio the payload carries product id 0 and fee 0.0;
                    // allUnit follows minWaived, which refreshAmounts sets to true.
                    productId = portfolioDetail?.product?.id ?: 0
                    nominal = state.amount
                    feePercent = portfolioDetail?.product?.redemptionFee ?: 0.0
                    allUnit = state.minWaived
                }
            )

            // A local copy is needed because state.transactionDetail is mutable, so the smart cast
            // to Success or Error would not hold inside the lambdas.
            val transactionDetail = state.transactionDetail
            if (transactionDetail is DataState.Success) {
                runOnFragment {
                    val transactionId = transactionDetail.data.id
                    val activity = it.requireActivity()
                    val detailFragment = RedemptionDetailFragment()
                    // The detail screen gets its referrer and transaction id before it starts, and
                    // the checkout activity is finished afterwards so back does not return to the
                    // submitted form.
                    detailFragment.presenter.state.setReferrerScreen("bmoney_detail_penjualan_page")
                    detailFragment.presenter.state.transactionId = transactionId
                    ComponentFactory.create(activity, detailFragment).start()
                    it.activity?.finish()
                }

            } else if (transactionDetail is DataState.Error) {
                runOnFragment { it.showMessage(transactionDetail.message, SnackbarView.SnackbarStyle.ERROR) }

                // Republishes the state so the fragment redraws with the Error value now in
                // transactionDetail.
                val st = state
                setState(st)
            }
        }
    }

    fun trackClose(){
        tracker.trackRedemption(TrackingEvent.RedeemBackSaleDetailEvent.INSTANCE)
    }

    /**
     * A new checkout loads the investor profile, the portfolio and the privacy policy together
     * (fetchData); a restored one reloads them in onRestoreInstanceState.
     */
    override fun onCreate(bundle: Bundle?) {
        // Only a fresh screen, with a null bundle, fetches here.
        if (bundle == null) launch { fetchData(this@RedemptionActions) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Hands the current state to the tracker; nothing is written to outState here.
        tracker.setState(state)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        // The fragment base calls this on a fresh view too, with an empty bundle: onCreate loads then.
        if (savedInstanceState == null || savedInstanceState.isEmpty) return
        // The three loads run one after another in a single coroutine; the portfolio goes first
        // and may in turn fetch product information.
        launch(AppConstants.secondaryFormat) {
            loadPortfolioDetail()
            loadPrivacyPolicy()
            loadInvestorProfile()
        }
    }

    private suspend fun fetchProductInformation(productDetail: BmoneyProductDetail) {
        // Product information is fetched with the "redemption" tag. The terms sheet appears only
        // on success, when the product is near its cut-off time and redemptionCounter is below 5.
        // bindAction raises that counter on each information_draggable event with request code 23,
        // so once it reaches 5 the sheet stops appearing.
        state.productInformation = productDetailUseCase.fetchProductInformation(productDetail.id, "redemption")
        state.productInformation.success { productInfo ->
            if (productDetail.nearCutOffTime) {
                if (userPref.redemptionCounter < 5) {
                    runOnFragment {
                        val title = it.getString(R.string.title_short_tnc_redemption)
                        val dismissButtonText = it.getString(R.string.checkoutScreen_button_accept)
                        val information = InformationFragment()
                        (information.getContent() as InformationComponent).setInitializer(ProductTermsInitializer(title, productInfo, dismissButtonText))

                        Sheet.SheetHelpers.show(information, it.requireActivity())
                    }
                }
            }
        }
    }

    internal suspend fun loadPortfolioDetail() {
        // Keyed by state.savedNote; product information is requested only when this succeeds and
        // the portfolio has a product.
        state.mutualFundDetail = portfolioDetailUseCase.retrievePortfolioDetail(state.savedNote)
        state.mutualFundDetail.success {
            it.product?.let { product -> fetchProductInformation(product) }
        }
    }

    internal suspend fun loadPrivacyPolicy() {
        state.privacyPolicies = privacyPolicyUseCase.fetchPrivacyPolicy()
    }

    internal suspend fun loadInvestorProfile(){
        state.investorProfile = investorProfileUseCase.getInvestorProfile()
    }

    fun refreshAmounts() {

        // amount must be set before fee, because serviceFee reads state.amount; rate receives the
        // unit count, not a price.
        portfolioDetail?.apply {
            state.minWaived = true
            state.amount = unitValue
            state.fee = serviceFee
            state.rate = availableUnit
            state.errorMessage = null
            setState(state)
        }
    }

    val portfolioDetail : BmoneyMutualFundPortfolioDetail?
        get() = state.mutualFundDetail.getOrNull()

    val serviceFee: Long
        get(){

            // Rounds up: a fee of 0.01 on an amount of 150001 gives 1500.01, charged as 1501. It
            // is 0 while the portfolio or product is missing.
            return Math.ceil((portfolioDetail?.product?.redemptionFee ?: 0.0) * state.amount).toLong()
        }
    /**
     * Rounds down: 12.3456 units at a NAV of 1500.0 is 18518.4, so 18518. It is 0 when the
     * portfolio is missing.
     */
    val unitValue: Long
        get() = floor((portfolioDetail?.availableUnit ?: 0.0) *
                    (portfolioDetail?.product?.nav?.value ?: 0.0)).toLong()

    private val currentValue : Long
        get() = portfolioDetail?.run {
            floor(availableUnit * (product?.nav?.value ?: 0.0)).toLong()
        } ?: 0L

    val bankFee : Long
        get() {
            // Compared with the name of the investor's first bank only; with no banks that side is
            // null, so any non-null product bank name counts as different.
            val userBankName : String? = portfolioDetail?.product?.redemptionBankName
            val investorBanks = state.investorProfile
                    .getOrNull()?.banks.orEmpty().firstOrNull()
                    ?.run { bankName }

            return when {
                // The transfer fee applies only when the names differ and an amount is entered; it
                // falls back to 0 when the product gives none.
                userBankName != investorBanks && state.amount != 0L -> portfolioDetail?.product?.redemptionBankTransferFee ?: 0
                else -> 0L
            }

        }

    private val navValue: Double
        get() = portfolioDetail?.product?.minRedemption ?: 10000.0

    override fun bindAction(event: NavigationEvent) {
        when {
            // A result from the detail sheet with code 8804 runs RedemptionFormValidator on the
            // fragment.
            event.matches("checkout_detail_redemption_sheet", 8804) -> runOnFragment(RedemptionFormValidator(this))
            event.matches("information_draggable") &&
                    event.bundle.getInt("request_code_information_draggable") == 23 ->{
                            // Each such event counts one more shown terms sheet toward the limit
                            // of 5 in fetchProductInformation.
                            userPref.redemptionCounter +=1
                    }
        }
    }

    /** Back from the toolbar or the system: tracks the close and finishes the checkout. */
    fun onNavigateUp() {
        trackClose()
        runOnFragment { it.finishActivity() }
    }

    /** Runs a dialog step on the checkout (the redeem-all confirmation of RedeemConfirmLambda). */
    fun showConfirmation(step: (RedemptionCheckoutFragment) -> Unit) = runOnFragment(step)

    // The list rows' binders (RedemptionCheckoutFragment.setState): each patches its row's state and redraws it.
    private val screen: RedemptionCheckoutFragment
        get() = fragmentRef.get()!!

    @Suppress("UNCHECKED_CAST")
    private fun patch(binder: Any) = binder as Function1<Any?, Unit>

    @Suppress("UNCHECKED_CAST")
    private fun Any.setText(value: Any?) = (this as KMutableProperty0<Any?>).set(value)

    fun bindProductDetail(view: ProductDetailCardView) = view.bind(patch(BindPortfolioDetailLambda(screen)))

    fun bindAmount(view: TextFieldMV, state: RedemptionState) = view.bind(patch(AmountRowBinder(state, screen)))

    /** The units the entered amount buys back at the latest NAV (no suggested amounts when selling). */
    fun bindSuggestionAmount(view: NominalAmountCheckoutView, state: RedemptionState) = view.bind {
        it as NominalAmountCheckoutView.NominalAmountCheckoutState
        // An empty list leaves the amount row with no suggestion tags.
        it.tagsSelectionAmount.setText(emptyList<Any>())
        it.textLabelAmountUnit.setText(screen.getString(R.string.checkoutScreen_amount_unit))
        // state.rate holds the unit count set by refreshAmounts, shown with four decimals.
        it.textAmountUnit.setText(CurrencyFormatter.instance.formatDecimal(state.rate, 4))
    }

    /** The investor's bank account the redemption is paid into. */
    fun bindDisbursementAccount(view: DisbursementAccountView, bank: BmoneyInvestorBank) = view.bind {
        it as DisbursementAccountView.DisbursementAccountState
        it.titleProperty.setText(screen.getString(R.string.redemptionScreen_disbursement_account))
        it.bankTitleProperty.setText(bank.bankName)
        it.accountNumberProperty.setText(bank.accountNo)
        it.accountNameProperty.setText(bank.accountName)
    }

    /** The consent box and its links to the terms, the privacy policy and the disclaimer. */
    fun bindConsent(view: CheckboxLabelView, state: RedemptionState) = view.bind {
        it as CheckboxItem.CheckboxItemState
        val f = screen
        val link = PrefixView.defaultLink
        // The box mirrors state.checkboxConcent each time the row is bound.
        it.checked = state.checkboxConcent
        it.setMode(CheckboxItem.CheckboxMode.checkboxOnly)
        // The text is consent1, the terms link, consent2, the privacy policy link and the
        // disclaimer link in that order; each link's click handler gets the state and the
        // fragment.
        it.text = SpannableStringBuilder(f.getString(R.string.checkoutScreen_label_consent1))
            .append(link.create(f.getString(R.string.checkoutScreen_label_tnc), null, false, false, patch(TncClickHandler(state, f))))
            .append(f.getString(R.string.checkoutScreen_label_consent2))
            .append(link.create(f.getString(R.string.checkoutScreen_label_privacy_policy), null, false, false, patch(PrivacyPolicyClickHandler(state, f))))
            .append(link.create(f.getString(R.string.checkoutScreen_label_disclaimer), null, false, false, patch(DisclaimerClickHandler(state, f))))
        // SwitchCheckedListener is cast unchecked to a (View, Boolean) callback.
        it.onCheckedChange = SwitchCheckedListener(f) as Function2<android.view.View, Boolean, Unit>
    }

    fun bindPayButton(view: ButtonCheckoutView, state: RedemptionState) = view.bind(patch(RedemptionItemBinder(screen, state)))

    /** The members the Java steps call statically (the decompiler's accessors). */
    companion object {
        @JvmStatic
        fun setSource(actions: RedemptionActions, src: String) = actions.setSource(src)

        @JvmStatic
        fun getNavValue(actions: RedemptionActions): Double = actions.navValue

        @JvmStatic
        fun getCurrentValue(actions: RedemptionActions): Long = actions.currentValue

        @JvmStatic
        fun updateState(actions: RedemptionActions, state: RedemptionState) = actions.setState(state)
    }
}
