/*
 * Runs the form for switching a mutual fund holding into another product. It keeps one
 * SwitchViewState, changes it in place and then renders it to SwitchingFragment. When state is
 * restored it loads the portfolio, the product list, the investor profile and the privacy
 * policies. It checks a typed amount against the holding's value and a minimum. Picking a target
 * product may first need a risk-profile check, and it then runs a switch check. doSwitching
 * proceeds only after that check has succeeded, and on success it opens the transaction detail
 * screen.
 */
package app.checkout.consent

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.actions.ScopedViewModel
import app.bmoney.neo.BmoneyFlags
import app.analytics.bmoney.BmoneyTracker
import app.analytics.bmoney.TrackingEvent
import app.feedback.SnackbarView.SnackbarStyle
import app.mvi.MviActions
import navigation.NavigationEvent
import screens.ComponentFactory
import screens.ComponentFactory.wrap
import app.state.DataState
import app.switching.detail.SwitchDetailFragment
import com.quadenex.android.R
import com.quadenex.android.lib.tungku.body.BmoneyTransactionSwitchCheckPayload
import com.quadenex.android.lib.tungku.body.BmoneyTransactionSwitchPayload
import com.quadenex.android.lib.tungku.data.BmoneyMutualFundPortfolioCommon
import com.quadenex.android.lib.tungku.data.BmoneyMutualFundPortfolioDetail
import com.quadenex.android.lib.tungku.data.BmoneyProduct
import com.rensavan.android.lib.core.util.AppConstants
import com.rensavan.android.lib.core.util.CurrencyFormatter
import com.rensavan.android.lib.core.util.IndonesianDateFormats
import domain.HomeDopeApiTag
import domain.InvestorProfileApi
import domain.KycApiTag
import domain.ProductApiTag
import domain.ProductDetailApi
import domain.ProductRepository
import domain.SwitchMutualFundCheckUseCase
import java.util.Date
import kotlin.math.floor
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Background work runs through launch on AppConstants.dispatcher. Results come back either as
 * return values stored in state or through handler objects that are given this instance.
 */
class SwitchingActions(state: SwitchViewState)
    : ScopedViewModel<SwitchingFragment, SwitchingActions, SwitchViewState>(state) {

    /**
     * Every use case below is lateinit. Each must be assigned before onRestoreInstanceState,
     * bindAction or selectProduct runs, or the first access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tracker: BmoneyTracker

    lateinit var switchProductUseCase: ProductRepository

    lateinit var investorProfileUseCase: InvestorProfileApi

    lateinit var privacyPolicyUseCase: KycApiTag

    lateinit var switchingUseCase: HomeDopeApiTag

    lateinit var switchCheckUseCase: SwitchMutualFundCheckUseCase

    lateinit var detailUseCase: ProductApiTag

    lateinit var productDetailUseCase: ProductDetailApi

    /**
     * Only isProfileRiskSubscriptionEnabled is read here. When it is on, bindAction compares risk
     * ranks before it selects a product.
     */
    lateinit var neoBMoney: BmoneyFlags

    private var source: String? = null

    // The amount is entered with "." as thousands separator.
    fun getSwitchAmountUnits(): Long =
        state.amount.replace(".", "").toLong()

    /**
     * Gives the value of the whole holding as available units times the product's NAV, floored.
     * For example, 100.5 units at NAV 2000.3 gives 201030.15, floored to 201030. Returns 0 when no
     * portfolio has loaded successfully, and requires a loaded portfolio to carry a product.
     */
    fun getMaxSwitchUnits(): Long =
        getPortfolio()?.run {
            floor(availableUnit * product!!.nav.value).toLong()
        } ?: 0

    // Falls back to 10000 when no portfolio is loaded yet.
    private fun getMinimumSwitchAmount(): Double =
        getPortfolio()?.product?.minSwitching?.toDouble() ?: 10000.0

    /**
     * Only a Success result yields data. Every other DataState gives null, which the callers turn
     * into 0 or the 10000.0 default.
     */
    fun getPortfolio(): BmoneyMutualFundPortfolioDetail? =
            when (val portfolioResult = state.portfolioResult) {
                is DataState.Success -> portfolioResult.data
                else -> null
            }

    /**
     * Builds the held-fund card once and caches it in state.holdings, so later calls return the
     * cached item and ignore their argument. The NAV is shown with 2 decimals, the floored value
     * and the units with 4, and a missing manager logo becomes an empty string.
     */
    fun buildPortfolioSummary(portfolio: BmoneyMutualFundPortfolioDetail): PortfolioItem {
        return state.holdings ?: PortfolioItem(
                portfolio.product!!.fundName,
                portfolio.product!!.fundTypeText,
                IndonesianDateFormats.dateFormat.format(
                    portfolio.product!!.nav.date.toDate()
                ),
                CurrencyFormatter.instance.formatRupiahDecimal(portfolio.product!!.nav.value, 2),
                CurrencyFormatter.instance.formatRupiahDecimal(
                    floor(portfolio.availableUnit * portfolio.product!!.nav.value), 4
                ),
                CurrencyFormatter.instance.formatDecimal(portfolio.availableUnit, 4),
                portfolio.product!!.investmentManager?.logo ?: ""
            ).also { state.holdings = it }
    }

    /**
     * Finds the target product by state.productId and stores it in state.selectedProduct when
     * found. With productId 0 every text field is empty. With a non-zero id missing from the list,
     * the names and logo are empty, the date is today's and the NAV is formatted from 0.0. The
     * whole list is passed on in every case.
     */
    fun buildProductSelection(productList: List<BmoneyProduct>): FundSummary {
        val selectedProduct = productList.firstOrNull { it.id == state.productId }
        selectedProduct?.run { state.selectedProduct = selectedProduct }
        return if (state.productId != 0L) {
            FundSummary(
                selectedProduct?.fundName ?: "",
                selectedProduct?.fundTypeText ?: "",
                IndonesianDateFormats.dateFormat.format(
                    selectedProduct?.nav?.date?.toDate() ?: Date()
                ),
                CurrencyFormatter.instance.formatRupiahDecimal(
                    selectedProduct?.nav?.value ?: 0.0, 2
                ),
                selectedProduct?.investmentManager?.logo ?: "",
                productList
            )
        } else {
            FundSummary("", "", "", "", "", productList)
        }
    }

    /**
     * Receives the raw field text and the NAV used to estimate units. Blank text counts as 0 for
     * the arithmetic. amountText holds the estimated units, so "1.000.000" at NAV 2500 gives 400
     * formatted to 4 decimals.
     */
    fun onAmountChanged(value: String, navAvgValue: Double) {
        var inputAmount = value
        if (inputAmount.isBlank()) {
            inputAmount = "0"
        }
        state.amount = inputAmount
        // The nominal field shows unitsText (AmountTotalListener's name for it), so it keeps what was typed.
        state.unitsText = value
        state.amountText = CurrencyFormatter.instance.formatDecimal(
            inputAmount.replace(".", "").toDouble() / navAvgValue, 4
        )
        // True only when the typed amount equals the floored holding value exactly. It lifts the
        // minimum check below, so a whole holding under the minimum can still be switched.
        state.redeemAll = getSwitchAmountUnits() == getMaxSwitchUnits()
        setState(state)

        // Error text needs string resources, so it is computed inside runOnFragment and then
        // rendered. The minimum is tested before the maximum. With a minimum of 10000 and a
        // holding of 50000, an amount of 5000 gives the minimum message, 60000 gives the exceed
        // message and 20000 gives none.
        runOnFragment { f ->
            state.amountErrorText =
                if (getSwitchAmountUnits() < getMinimumSwitchAmount() && !state.redeemAll)
                    f.getString(R.string.switchingScreen_error_field_min_switching,
                        CurrencyFormatter.instance.formatRupiahDecimal(getMinimumSwitchAmount(), 0))
                else if (getSwitchAmountUnits() > getMaxSwitchUnits())
                    f.getString(R.string.switchingScreen_error_field_exceed_unit)
                else
                    null
            renderState(state)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // An OK result for request 20 re-selects the current productId, which repeats the switch
        // check and reloads the product information.
        if (requestCode == 20
            && resultCode == Activity.RESULT_OK) {
            selectProduct(state.productId, true)
        }
    }

    /**
     * Starts three separate loads, and each handler writes its result back through this instance.
     * bindAction acts only once the profile result, and with the risk flag on the product result,
     * have arrived.
     */
    override fun onRestoreInstanceState(bundle: Bundle?) {
        privacyPolicyUseCase.fetchPrivacyPolicies(PrivacyPoliciesHandler(this))
        switchProductUseCase.fetchProductList(
            state.startTime,
            PortfolioLoadLambda(this)
        )
        investorProfileUseCase.fetchInvestorProfile(ProductsStateUpdater(this))
    }

    /**
     * Reacts only to the product-list pick with code 8801, and does nothing until the investor
     * profile has loaded successfully. With the risk flag on, the picked id must be in a loaded
     * list, otherwise nothing happens. A list error is shown through ErrorStateHandler, and a list
     * still loading is ignored.
     */
    override fun bindAction(event: NavigationEvent) {
        if (event.matches("switch_list_product_identifier", 8801)) {
            val profileResult = state.profileResult
            if (profileResult !is DataState.Success) return
            val investorProfile = profileResult.data
            val selectedProductId = event.bundle.getLong("selected_product_id")
            if (neoBMoney.isProfileRiskSubscriptionEnabled()) {
                when (val productsResult = state.productsResult) {
                    is DataState.Success -> {
                        val productInfo = productsResult.data.firstOrNull {
                            it.id == selectedProductId
                        }
                        if (productInfo == null) return
                        // With an investor rank of 3, a product of rank 2 or 3 is selected at
                        // once, while rank 4 goes to AssetAllocationModel on the fragment.
                        if (productInfo.riskProfileRank <= investorProfile.riskProfileRank) {
                            selectProduct(selectedProductId, true)
                        } else {
                            runOnFragment(
                                AssetAllocationModel(
                                    investorProfile,
                                    this,
                                    selectedProductId,
                                    productInfo
                                )
                            )
                        }
                    }
                    is DataState.Error -> {
                        runOnFragment(ErrorStateHandler(productsResult))
                    }
                }
            } else {
                selectProduct(selectedProductId, true)
            }
        }
    }

    /**
     * Always records the id. Only when load is true does it start the switch check and request
     * product information tagged "switching", whose result comes back through ProductInfoHandler.
     */
    fun selectProduct(productId: Long, load: Boolean) {
        state.productId = productId
        if (load) {
            checkSwitchProduct()
            productDetailUseCase.loadProductInformation(
                productId,
                "switching",
                ProductInfoHandler(this)
            )
        }
    }

    /**
     * Skipped while no target is chosen. It sends the amount and redeemAll as they stand at call
     * time. The stored switchCheckResult is what doSwitching requires to be Success, and its fee
     * data is forwarded from there.
     */
    fun checkSwitchProduct() {
        if (state.productId == 0L) return
        launch(AppConstants.dispatcher) {
            state.switchCheckResult = switchCheckUseCase.switchMutualFundCheck(
                BmoneyTransactionSwitchCheckPayload().apply {
                    outProductId = state.startTime
                    inProductId = state.productId
                    nominal = getSwitchAmountUnits()
                    allUnit = state.redeemAll
                }
            )
            render(
                MviActions.RenderType.fullRender,
                MviActions.StateUpdater(state, this@SwitchingActions)
            )
        }
    }

    /**
     * Tracks the pick event first. A failed check shows its error and a check that is still
     * pending returns without a message. After a successful check it renders an Idle
     * transactionResult before posting the switch. Missing attributes send an empty fee type and a
     * 0.0 percent.
     */
    fun doSwitching(): Job = launch(AppConstants.dispatcher) {
        tracker.trackSwitching(
                TrackingEvent.SwitchPickTransactionEvent.INSTANCE, null
            )
        val switchCheckResult = state.switchCheckResult
        if (switchCheckResult is DataState.Success) {
            state.transactionResult = DataState.Idle()
            render(
                MviActions.RenderType.fullRender,
                MviActions.StateUpdater(state, this@SwitchingActions)
            )
            state.transactionResult =
                switchingUseCase.switchMutualFund(
                    BmoneyTransactionSwitchPayload().apply {
                        outProductId = state.startTime
                        inProductId = state.productId
                        nominal = getSwitchAmountUnits()
                        feeChargeType = switchCheckResult.data.attributes?.feeChargeType ?: ""
                        feePercent = switchCheckResult.data.attributes?.feePercent ?: 0.0
                        allUnit = state.redeemAll
                    }
                )
        } else {
            if (switchCheckResult is DataState.Error) {
                runOnFragment {
                    it.showMessage(
                        switchCheckResult.error,
                        SnackbarStyle.ERROR
                    )
                }
            }
            return@launch
        }
        // A successful transaction opens SwitchDetailFragment for the new transaction id and
        // finishes the current activity. An error shows a snackbar. The state is rendered after
        // either outcome.
        val transactionResult = state.transactionResult
        if (transactionResult is DataState.Success) {
            runOnFragment {
                val context = it.requireContext()
                // The transaction id is set on the new screen's presenter state before that screen
                // is started.
                val screen = SwitchDetailFragment().apply {
                    presenter.state.transactionId = transactionResult.data.id
                }
                ComponentFactory.wrap(context, screen).start()
                it.activity?.finish()
            }
        } else if (transactionResult is DataState.Error) {
            runOnFragment { it.showMessage(transactionResult.error, SnackbarStyle.ERROR) }
        }
        render(
            MviActions.RenderType.fullRender,
            MviActions.StateUpdater(state, this@SwitchingActions)
        )
    }

    /**
     * Keeps the first value passed, and later calls leave source unchanged.
     */
    private fun setSourceIfAbsent(arguments: String) {
        source = source ?: arguments
    }

    /**
     * Assigns state before the full render, so later reads in this class see the rendered object.
     */
    private fun renderState(newState: SwitchViewState) {
        state = newState
        render(
            MviActions.RenderType.fullRender,
            MviActions.StateUpdater(newState, this@SwitchingActions)
        )
    }

    /**
     * The higher-risk path of a product choice (AssetAllocationModel): sets the investor's risk
     * profile to the product's and acknowledges it (CheckSubscriptionRiskContinuation).
     */
    fun checkInvestorProfile(product: BmoneyProduct, fragment: SwitchingFragment, productId: Long): Job =
        launch(AppConstants.dispatcher) {
            // Returns the Job of the continuation, which runs on AppConstants.dispatcher.
            CheckSubscriptionRiskContinuation(this@SwitchingActions, product, fragment, productId).execute()
        }

    /** The field that the last validation flagged (SwitchValidationLambda scrolls to its row). */
    @JvmField
    var invalidFieldId: String? = null

    /** The amount, the holding's value and the holding under the names the validation reads them by. */
    fun getSwitchAmount(): Long = getSwitchAmountUnits()

    fun getAvailableAmount(): Long = getMaxSwitchUnits()

    /**
     * Returns the detail typed as its BmoneyMutualFundPortfolioCommon supertype, and is null
     * whenever getPortfolio is null.
     */
    fun getPortfolioCommon(): BmoneyMutualFundPortfolioCommon? = getPortfolio()

    /** doSwitching, as the confirmation calls it once the form is valid. */
    fun submit(): Job = doSwitching()

    companion object {
        @JvmStatic
        fun markInvalidField(actions: SwitchingActions, id: String) {
            actions.invalidFieldId = id
        }

        // Gives the product's minSwitching, or 10000.0 before a portfolio loads.
        @JvmStatic
        fun getMinimumAmount(actions: SwitchingActions): Double = actions.getMinimumSwitchAmount()

        /** renderState as the package's Java handlers call it. */
        @JvmStatic
        fun renderState(actions: SwitchingActions, state: SwitchViewState) = actions.renderState(state)
    }
}
