/*
 * Builds one scrolling list for a single fund type from a FundTypeState: a summary header, the
 * held funds, pending subscriptions, pending redemptions and cashbacks, in that order. Each
 * section shows shimmer placeholders while its DataState is Idle and real rows once it is Success.
 * Formatted row models are kept on the presenter's state after they are first built, so later
 * setState calls reuse them and do not format again. onAttach injects screenProvider and copies
 * its dependencies into the ItemPresenter. onResume registers the event subscriber, and onDestroy
 * unregisters it and cancels the delayed action.
 */
package app.portfolio

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import com.mikepenz.fastadapter.items.AbstractItem as ActionBinder
import app.config2.WebDrawableUrl
import app.state.DataState
import app.delayed.DelayedScreenAction
import app.sticky.Colors
import app.display.ShimmerShapes
import app.sticky.formatSignedPercent as toPercentage
import app.sticky.formatRupiah as toSignedCurrency
import divider.DividerView
import app.registration.UtilsKt.getAssetTypeLabel as fundTypeNameRes
import ui.recycler.MoleculeItemModel
import screens.ComponentFactory.create as screenOf
import app.portfolio3.FundTypePortfolioHeader
import app.portfolio3.PortfolioColors
import app.portfolio3.PortfolioDirectCashbackView
import app.portfolio3.PortfolioItemView
import app.portfolio3.PortfolioPendingView
import app.product2.ProductDetailFragment
import app.imageloader.getFastAdapter as simpleSetAdapter
import app.imageloader.setItems
import app.ui.block.RichTextWithLeftIconBlock
import app.ui.block.RichTextWithRightIconBlock
import app.fragment.MessageDisplays
import app.analytics.bmoney.ScreenNameProvider
import app.shimmer.ShimmerView
import app.spacing.sectionGap
import app.ui.Spacing
import com.quadenex.android.BMoneyApplication
import com.quadenex.android.R
import com.rensavan.android.lib.core.util.CurrencyFormatter
import javax.inject.Inject

class FundTypePortfolioFragment : BaseFragment<FundTypePortfolioFragment, ItemPresenter, FundTypeState>(), ScreenNameProvider {

    /**
     * Filled by the component injection in onAttach, which must run before any code reads it;
     * onAttach, onActivityCreated, onResume and onDestroy all depend on it.
     */
    @Inject
    lateinit var screenProvider: FundTypeScreenProvider

    /**
     * Created on first use in onActivityCreated on the main looper and reused after that;
     * onDestroy clears its pending callbacks.
     */
    var handler: Handler? = null

    val imageByType = mapOf(
            "money_market" to WebDrawableUrl.createDrawable("bmoney_img_pasar_uang2.png"),
            "fixed_income" to WebDrawableUrl.createDrawable("bmoney_img_pendapatan_tetap.png"),
            "mixed_asset" to WebDrawableUrl.createDrawable("bmoney_img_campuran.png"),
            "equity" to WebDrawableUrl.createDrawable("bmoney_img_saham.png")
    )

    /**
     * Its keys are the change keys that setState picks for each held fund from the sign of its
     * profit.
     */
    @JvmField val colorByChange = mapOf(
            "color_neutral" to Colors.neutral,
            "color_increase" to Colors.positive,
            "color_decrease" to Colors.negative
    )

    init {
        // The layout must contain R.id.recyclerView, because setState looks that view up to show
        // its items.
        layoutResId = R.layout.fragment_recycler_view
    }

    // Amount followed by " (percentage)", the percentage coloured by its change key
    fun amountWithPercentage(amount: String, percentage: String, colorKey: String): SpannableStringBuilder {
        // A key missing from PortfolioColors.colorByKey falls back to Colors.fallback instead of
        // failing.
        val color = PortfolioColors.colorByKey[colorKey] ?: Colors.fallback
        return SpannableStringBuilder(amount)
                .append(
                        SpannableString(" ($percentage)").apply {
                            // The appended text is " (" + percentage + ")", so the span from 2 to
                            // length - 1 colours only the percentage and leaves the brackets
                            // uncoloured; for "+5%" the text " (+5%)" has length 6 and the span
                            // covers indices 2 to 5.
                            setSpan(
                                    ForegroundColorSpan(color),
                                    2,
                                    length - 1,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                )
    }

    companion object {
        /** openProductDetail, as the pending rows of the second fund-type screen call it. */
        @JvmStatic
        fun openFundDetail(host: FundTypePortfolioFragment, fundId: Long) = host.openProductDetail(fundId)
    }

    /**
     * requireActivity throws if the fragment is not attached. The product id goes into the detail
     * presenter as a string before the wrapped screen is shown through MessageDisplays.
     */
    fun openProductDetail(productId: Long) {
        val activity = requireActivity()
        val fragment = ProductDetailFragment()
        fragment.presenter.updateState(productId.toString())
        MessageDisplays.show(screenOf(activity, fragment), null)
    }

    override fun createPresenter(state: FundTypeState) = ItemPresenter(state)

    override fun createInitialState() = FundTypeState()

    override fun getScreenName(): String = presenter.screenName

    override fun setReferrerScreen(currentScreen: String?) = presenter.setReferrerScreen(currentScreen)

    /**
     * Rebuilds the whole item list on every call, section by section. A section whose state is
     * neither Idle nor Success adds nothing.
     */
    override fun setState(state: FundTypeState) {
        // The holder gets the new state before the list is built from it.
        viewModelHolder?.state = state

        val items = ArrayList<ActionBinder<*, *>>()
        when (val summary = state.summary) {
            is DataState.Idle -> {
                // One rounded shimmer with identifier 10 stands in for the summary header while it
                // loads.
                val summarySkeleton: ShimmerView.State.() -> Unit = { shape = ShimmerShapes.ROUNDED }
                val item = MoleculeItemModel(10) { context: Context -> ShimmerView(context) }
                item.onBind { it.updateState(summarySkeleton) }
                item.onUnbind { it.reset() }
                items.add(item)
            }
            is DataState.Success -> {
                val presenter = presenter as ItemPresenter
                val group = summary.data
                // The summary row is built only once and is then cached on
                // presenter.state.summaryItem. Its totals combine the group with bukareksaSummary.
                // Where the code uses `?: 0.0`, a missing bukareksaSummary counts as zero;
                // elsewhere null is passed on to the calculator.
                val totalItem = presenter.state.summaryItem ?: run {
                    val fundType = presenter.state.fundType
                    FundItem(
                            fundType,
                            fundTypeNameRes(fundType),
                            CurrencyFormatter.formatNumber(presenter.calculator
                                    .totalAmount(group.totalAmount, group.bukareksaSummary?.amount), 0),
                            presenter.calculator
                                    .totalProfit(group.profit, group.bukareksaSummary?.profit).toSignedCurrency(0),
                            presenter.calculator
                                    .returnPercentage(group.profit, group.bukareksaSummary?.profit, group.investedAmount, group.bukareksaSummary?.investedAmount)
                                    .toPercentage(),
                            presenter.formatProfit(group.profit + (group.bukareksaSummary?.profit ?: 0.0)),
                            group.bukareksaSummary != null,
                            CurrencyFormatter.formatCurrency(group.totalAmount, 0),
                            group.profitPercentage.toPercentage(),
                            presenter.formatProfit(group.profit),
                            CurrencyFormatter.formatCurrency(group.bukareksaSummary?.amount ?: 0.0, 0),
                            (group.bukareksaSummary?.profitPercentage ?: 0.0).toPercentage(),
                            presenter.formatProfit(group.bukareksaSummary?.profit ?: 0.0)
                    ).also { presenter.state.summaryItem = it }
                }
                // The header info text puts the fund type label, taken from totalItem's string
                // resource, into the summary format string.
                val fundType = getString(R.string.portfolio_summary_fund_type_info, getString(totalItem.resStringFundType))
                val headerState: FundTypePortfolioHeader.State.() -> Unit = {
                    owner = this@FundTypePortfolioFragment
                    item = totalItem
                    infoText = fundType
                }
                // The identifier is the header class's hash code, so every header row of this kind
                // shares one identifier.
                val header = MoleculeItemModel(FundTypePortfolioHeader::class.java.hashCode()) { context: Context -> FundTypePortfolioHeader(context) }
                header.onBind { it.updateState(headerState) }
                header.onUnbind { it.reset() }
                items.add(header)
            }
        }

        when (val funds = state.funds) {
            is DataState.Idle -> {
                addSkeletonItems(items)
            }
            is DataState.Success -> {
                val presenter = presenter as ItemPresenter
                val portfolios = funds.data
                // The rows are cached on presenter.state.fundItems. Each row records its position
                // in portfolios, which setState later uses to look its fund up again.
                val fundItems = presenter.state.fundItems ?: portfolios.mapIndexed { index, portfolio ->
                    val product = portfolio.product
                    // Profit is value minus invested, summed over the main holding and the
                    // bukareksa holding. For example, 1,100,000 − 1,000,000 plus 200,000 − 210,000
                    // gives 90,000.
                    val profit = (portfolio.amount - portfolio.investedAmount) +
                            ((portfolio.bukareksa?.amount ?: 0.0) - (portfolio.bukareksa?.investedAmount ?: 0.0))
                    val profitText = profit.toSignedCurrency(0)
                    // The percentage comes from the calculator using the portfolio's own profit
                    // fields, not from the profit computed just above.
                    val percentageText = presenter.calculator
                            .returnPercentage(
                                    portfolio.profit,
                                    portfolio.bukareksa?.profit,
                                    portfolio.investedAmount,
                                    portfolio.bukareksa?.investedAmount
                            ).toPercentage()
                    // The sign of the combined profit picks the colour key. The 90,000 example
                    // gives "color_increase", and exactly 0.0 gives "color_neutral".
                    val changeColor = when {
                        profit < 0.0 -> "color_decrease"
                        profit > 0.0 -> "color_increase"
                        else -> "color_neutral"
                    }
                    // Main and bukareksa units are added and shown with three decimals; a missing
                    // bukareksa holding adds 0.
                    val afterMonths = CurrencyFormatter.formatNumber(portfolio.units + (portfolio.bukareksa?.units
                            ?: 0.0), 3)
                    PortfolioViewState(
                            product.code,
                            product.id,
                            product.investmentManager.name,
                            product.name,
                            fundTypeNameRes(product.type),
                            CurrencyFormatter.formatCurrency(presenter.calculator
                                    .totalAmount(portfolio.amount, portfolio.bukareksa?.amount), 0),
                            // Nothing invested is shown as 1
                            CurrencyFormatter.formatCurrency((portfolio.investedAmount + (portfolio.bukareksa?.investedAmount
                                    ?: 0.0)).takeIf { amount -> amount != 0.0 } ?: 1.0, 0),
                            "$profitText ($percentageText)",
                            changeColor,
                            afterMonths,
                            portfolio.bukareksa?.let { bukareksa -> (bukareksa.amount != 0.0) }
                                    ?: false,
                            CurrencyFormatter.formatCurrency(portfolio.amount, 0),
                            CurrencyFormatter.formatCurrency(portfolio.bukareksa?.amount
                                    ?: 0.0, 0),
                            presenter.state.fundItems?.find { item -> item.id == product.code }?.expand ?: false,
                            index,
                            portfolio.amount == 0.0
                    )
                }.also { presenter.state.fundItems = it }

                val accountId = state.summaryState.account

                for (fundItem in fundItems) {
                    // fundItem.index must still be a valid position in the current portfolios
                    // list, because the cached rows are matched back to their funds by that index.
                    val itemState = PortfolioItemBinder(fundItem.heldFund(portfolios[fundItem.index]), this, screenName)
                    val item = MoleculeItemModel(PortfolioItemView::class.java.hashCode()) { context: Context -> PortfolioItemView(context) }
                    item.onBind { it.updateState(itemState) }
                    item.onUnbind { it.reset() }
                    items.add(item)
                }

                // A 16-spacing divider closes the held-funds section.
                val dividerState: DividerView.State.() -> Unit = { size = Spacing.x16 }
                val divider = MoleculeItemModel(DividerView::class.java.hashCode()) { context: Context -> DividerView(context) }
                divider.onBind { it.updateState(dividerState) }
                divider.onUnbind { it.reset() }
                items.add(divider)
            }
        }

        // The gap between held funds and pending subscriptions appears only when both sections
        // have loaded.
        if (state.funds is DataState.Success && state.fundsAlt is DataState.Success) {
            items.addAll(sectionGap())
        }

        when (val fundsAlt = state.fundsAlt) {
            is DataState.Idle -> {
                addSkeletonItems(items)
            }
            is DataState.Success -> {
                val presenter = presenter as ItemPresenter
                val portfolios = fundsAlt.data
                // Pending subscription rows are cached on presenter.state.productItems. Units are
                // the pending amount divided by the latest NAV, with three decimals: 500,000 /
                // 1,250 gives 400.000. A NAV of zero gives an infinite result in double division.
                val fundItems = presenter.state.productItems
                        ?: portfolios.map {
                            val product = it.product
                            FundDetails(
                                    product.id,
                                    product.investmentManager.name,
                                    product.name,
                                    fundTypeNameRes(product.type),
                                    CurrencyFormatter.formatAmount(it.pendingSubscriptionAmount),
                                    CurrencyFormatter.formatNumber(it.pendingSubscriptionAmount / product.latestNav.value, 3)
                            )
                        }
                .also { presenter.state.productItems = it }

                // A left-icon rich-text header introduces the pending subscriptions whenever that
                // section has loaded, even if it has no rows.
                val headerState = PendingSubscriptionHeaderBinder(this)
                val header = MoleculeItemModel(RichTextWithLeftIconBlock::class.java.hashCode()) { context: Context -> RichTextWithLeftIconBlock(context) }
                header.onBind { it.updateState(headerState) }
                header.onUnbind { it.reset() }
                items.add(header)

                for (fundItem in fundItems) {
                    // Tapping a pending row opens the product detail for that row's productId.
                    val itemState: PortfolioPendingView.State.() -> Unit = {
                        item = fundItem
                        onClick = { openProductDetail(fundItem.productId) }
                    }
                    val item = MoleculeItemModel(PortfolioPendingView::class.java.hashCode()) { context: Context -> PortfolioPendingView(context) }
                    item.onBind { it.updateState(itemState) }
                    item.onUnbind { it.reset() }
                    items.add(item)
                }

                val dividerState: DividerView.State.() -> Unit = { size = Spacing.x16 }
                val divider = MoleculeItemModel(DividerView::class.java.hashCode()) { context: Context -> DividerView(context) }
                divider.onBind { it.updateState(dividerState) }
                divider.onUnbind { it.reset() }
                items.add(divider)
            }
        }

        // This gap depends on the held funds and the pending redemptions, not on the pending
        // subscriptions.
        if (state.funds is DataState.Success && state.fundsAlt2 is DataState.Success) {
            items.addAll(sectionGap())
        }

        when (val fundsAlt2 = state.fundsAlt2) {
            is DataState.Idle -> {
                addSkeletonItems(items)
            }
            is DataState.Success -> {
                val presenter = presenter as ItemPresenter
                val portfolios = fundsAlt2.data
                // Pending redemption rows are cached on presenter.state.productItems2. The amount
                // is NAV times the pending units: 1,250 × 400 gives 500,000, shown with no
                // decimals.
                val fundItems = presenter.state.productItems2
                        ?: portfolios.map {
                            val product = it.product
                            FundDetails(
                                    product.id,
                                    product.investmentManager.name,
                                    product.name,
                                    fundTypeNameRes(product.type),
                                    CurrencyFormatter.formatCurrency((product.latestNav.value * it.pendingRedemptionUnits), 0),
                                    CurrencyFormatter.formatNumber(it.pendingRedemptionUnits, 3)
                            )
                        }
                                .also { presenter.state.productItems2 = it }

                // The redemption section uses the same header block type as the pending
                // subscriptions, but its own binder.
                val headerState = RedemptionItemBinder(this)
                val header = MoleculeItemModel(RichTextWithLeftIconBlock::class.java.hashCode()) { context: Context -> RichTextWithLeftIconBlock(context) }
                header.onBind { it.updateState(headerState) }
                header.onUnbind { it.reset() }
                items.add(header)

                for (fundItem in fundItems) {
                    val itemState: PortfolioPendingView.State.() -> Unit = {
                        item = fundItem
                        onClick = { openProductDetail(fundItem.productId) }
                    }
                    val item = MoleculeItemModel(PortfolioPendingView::class.java.hashCode()) { context: Context -> PortfolioPendingView(context) }
                    item.onBind { it.updateState(itemState) }
                    item.onUnbind { it.reset() }
                    items.add(item)
                }

                val dividerState: DividerView.State.() -> Unit = { size = Spacing.x16 }
                val divider = MoleculeItemModel(DividerView::class.java.hashCode()) { context: Context -> DividerView(context) }
                divider.onBind { it.updateState(dividerState) }
                divider.onUnbind { it.reset() }
                items.add(divider)
            }
        }

        // Cashbacks are the last section and have no closing divider.
        when (val cashbacks = state.cashbacks) {
            is DataState.Idle -> {
                addSkeletonItems(items)
            }
            is DataState.Success -> {
                // A loaded but empty cashback list adds no header and no rows.
                if (cashbacks.data.isNotEmpty()) {
                    val headerState = CashbackItemBinder(this)
                    val header = MoleculeItemModel(RichTextWithRightIconBlock::class.java.hashCode()) { context: Context -> RichTextWithRightIconBlock(context) }
                    header.onBind { it.updateState(headerState) }
                    header.onUnbind { it.reset() }
                    items.add(header)

                    val presenter = presenter as ItemPresenter
                    // Cashback rows are cached on presenter.state.cashbackItems, and their amounts
                    // are formatted with no decimals.
                    val cashbackItems = presenter.state.cashbackItems
                            ?: cashbacks.data.map {
                                TransactionItem(
                                        it.invoiceId,
                                        it.title,
                                        it.date,
                                        CurrencyFormatter.formatCurrency(it.amount, 0),
                                        receiverName = it.receiverName,
                                        endpointId = it.endpointId
                                )
                            }
                    .also { presenter.state.cashbackItems = it }

                    for (cashbackItem in cashbackItems) {
                        val itemState: PortfolioDirectCashbackView.State.() -> Unit = { item = cashbackItem }
                        val item = MoleculeItemModel(PortfolioDirectCashbackView::class.java.hashCode()) { context: Context -> PortfolioDirectCashbackView(context) }
                        item.onBind { it.updateState(itemState) }
                        item.onUnbind { it.reset() }
                        items.add(item)
                    }
                }
            }
        }

        // The adapter's items are replaced with the whole list built in this call.
        view?.findViewById<RecyclerView>(R.id.recyclerView)!!.simpleSetAdapter().setItems(items)
    }

    // Placeholder rows shown while a section is still loading
    fun addSkeletonItems(items: MutableList<ActionBinder<*, *>>) {
        val largeSkeleton: ShimmerView.State.() -> Unit = { shape = ShimmerShapes.ROUNDED }
        val large = MoleculeItemModel(20) { context: Context ->
            ShimmerView(context).apply {
                setHeight(200)
                padding(Spacing.x16, Spacing.x16)
            }
        }
        // These placeholders set binder directly instead of calling onBind as the other rows do.
        large.binder = { it.updateState(largeSkeleton) }
        large.onUnbind { it.reset() }
        items.add(large)

        val smallSkeleton: ShimmerView.State.() -> Unit = { shape = ShimmerShapes.ROUNDED }
        val small = MoleculeItemModel(30) { context: Context ->
            ShimmerView(context).apply {
                setHeight(28)
                padding(Spacing.x16, Spacing.x0)
            }
        }
        small.binder = { it.updateState(smallSkeleton) }
        small.onUnbind { it.reset() }
        items.add(small)

        val mediumSkeleton: ShimmerView.State.() -> Unit = { shape = ShimmerShapes.ROUNDED }
        val medium = MoleculeItemModel(40) { context: Context ->
            ShimmerView(context).apply {
                setHeight(120)
                padding(Spacing.x16, Spacing.x16)
            }
        }
        medium.binder = { it.updateState(mediumSkeleton) }
        medium.onUnbind { it.reset() }
        items.add(medium)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val config = screenProvider.config
        // The delayed action is scheduled only when the config enables it and the eligibility
        // checker passes.
        if (config.delayedActionEnabled && screenProvider.eligibilityChecker.isEligible()) {
            if (handler == null) {
                handler = Handler(Looper.getMainLooper())
            }
            // DelayedScreenAction runs on the main thread one second later, unless onDestroy
            // removes it first.
            handler?.postDelayed(DelayedScreenAction(this), 1_000L)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come first, because screenProvider is read right after it.
        BMoneyApplication.component().inject(this)
        val provider = screenProvider
        (presenter as ItemPresenter).apply {
            calculator = provider.calculator
            portfolioUseCase = provider.portfolioUseCase
            cashbackUseCase = provider.cashbackUseCase
            eventBus = provider.eventBus
            tracker = provider.tracker
            messenger = provider.messenger
            config = provider.config
            switchCheckUseCase = provider.switchCheckUseCase
            neuro = provider.neuro
            subscriptionActions = provider.subscriptionActions
        }
    }

    override fun onResume() {
        val provider = screenProvider
        // The subscriber is registered before super.onResume(), so it already receives events
        // dispatched during resume. The registration of an earlier resume is dropped first, so it
        // is held once; it stays while paused (screen results arrive then) and ends in onDestroy.
        provider.eventBus.unregister(provider.eventSubscriber)
        provider.eventBus.register(provider.eventSubscriber)
        super.onResume()
        // The screen is tracked on every resume, not only the first.
        screenProvider.tracker.trackScreen("/bmoney/fund_type_portfolio")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the subscriber that stays registered through pauses, as described in
        // onResume.
        screenProvider.eventBus.unregister(screenProvider.eventSubscriber)
        // Passing null removes every callback pending on this handler, including any
        // DelayedScreenAction that has not run yet.
        handler?.removeCallbacksAndMessages(null)
    }

}
