/*
 * Shows a mutual-fund redemption's details as one RecyclerView list, which setState rebuilds from
 * scratch on every call from the given SalesDetailState. onAttach sets up the nav bar and gives
 * the presenter its use case and tracker. onViewCreated then asks the presenter to fetch the
 * detail and hooks up pull-to-refresh. With a detail, the list holds an optional banner, a
 * timeline or help note, two expandable accordions (detail fields, and costs with a computed
 * total) and the transaction number and date rows. Without a detail, it shows an error item when
 * status is set, and otherwise a loading item.
 */
package app.detail.items

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import app.analytics.bmoney.TrackingEvent
import app.bmoney.api.BmoneyApi
import app.callbacks.CallbackDispatcher
import app.di.ServiceProvider
import app.di.AppComponent as AppComponentImpl
import app.dialog.AccordionHeaderView
import app.dialog.InfoPairView
import app.dialog.SeparatorView
import app.sticky.Dimens
import app.feedback.CalloutView
import backpress.BackPressHandler
import app.navbar.NavBarHolder
import app.navigation.NavigateUpHandler
import app.product.list.ActionConfigurer
import app.product.list.ActionDelegate
import app.product.list.ActionWrapper
import app.product.list.ClearBannerAction
import app.product.list.ClearHolderAction
import app.product.list.EmptyAction
import app.product.list.ProgressViewFactory
import app.product.list.ErrorStateBinder
import listitems.ProductListItems
import screen.ScreenProvider
import app.imageloader.getFastAdapter
import app.imageloader.setItems
import app.browser.launch.BrowserLauncher
import app.product.list.SectionHeaderFactory
import app.transaction.timeline.TrxDetailLoadingItem
import app.transaction.timeline.TrxDetailTimelineAdapter
import app.container.ContainerView
import app.ui.Spacing
import app.ui.block.RichTextWithLeftIconBlock
import app.drawable.DrawableWrapper
import app.ui.navbar.NavBarFragmentBase
import app.ui.navigation.NavBar
import com.quadenex.android.BMoneyApplication
import com.quadenex.android.R
import com.rensavan.android.lib.core.util.CurrencyFormatter
import com.rensavan.android.lib.ui.view.PtrLayout
import domain.MutualFundTransactionDetailUseCase
import domain.MutualFundTransactionDetailUseCaseImpl
import com.mikepenz.fastadapter.IItem as AdapterItem
import ui.components.FullEmptyStateView
import ui.components.SeparatorLineView
import ui.recycler.MoleculeItemModel
import divider.DividerView

class RedemptionDetailFragment : BaseFragment<RedemptionDetailFragment, RedemptionDetailScreen, SalesDetailState>(),
        BackPressHandler,
        NavigateUpHandler,
        NavBarFragmentBase<NavBar> {

    /**
     * Built from the NavBar constructor reference; onAttach binds the title, icon and click
     * listener into it, and getHolder hands the same instance back.
     */
    private val presenterHolder = NavBarHolder(::NavBar)

    /**
     * lateinit, assigned only in onAttach, so getScreenProvider before attachment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var screenProvider: ScreenProvider<MutualFundTransactionDetailUseCase, BrowserLauncher>

    init {
        layoutResId = R.layout.fragment_ptr_recycler_view
    }

    override fun createPresenter(state: SalesDetailState): RedemptionDetailScreen {

        return RedemptionDetailScreen(state)
    }

    override fun createInitialState(): SalesDetailState {
        return SalesDetailState()
    }

    override fun setState(state: SalesDetailState) {
        // Stored before the list is built, so the holder already has the state that the rows below
        // are built from.
        viewModelHolder?.state = state
        val items = arrayListOf<AdapterItem<*, *>>()
        // The block's last statement is an if without else, so it yields Unit and the elvis
        // fallback below runs only when detail is null.
        state.detail?.run {
            if (!referenceNo.isNullOrBlank()) {
                val banner = PriorityItemBinder(state)
                MoleculeItemModel(CalloutView::class.java.hashCode(), NavBarBuilder()).apply {
                    withBinder(ApplyBannerBlock(banner))
                    withUnbinder(ClearBannerBlock.instance)
                }.also { items += it }
            }

            // With detail items, the timeline sits between two x16 separators without dividers and
            // the help note goes at the list's end; without them, a plain separator and the help
            // note come here instead, so the note appears at most once.
            if (!presenter.hasNoDetailItems()) {

                ProductListItems.addSeparator(items, separatorSpace = Spacing.x16, withDivider = false)

                val history = StepsBinder(this@RedemptionDetailFragment)
                TrxDetailTimelineAdapter::class.java.hashCode().let { m ->

                    MoleculeItemModel(m, CounterFactory()).apply {
                        withBinder(ApplyDetailBlock(history))
                        withUnbinder(ListResetAction.instance)
                        // Fixed ids 61002, 61004 and 61005 sit outside the generated row ranges
                        // starting at 62000, 63000 and 64000.
                        id = 61002L
                    }
                }.also { items += it }

                ProductListItems.addSeparator(items, separatorSpace = Spacing.x16, withDivider = false)
            } else {

                ProductListItems.addSeparator(items)

                addNoteItem(items, state.detail?.helpUrl)
            }

            if (!tradeDate.isNullOrBlank()) {

                // Inside this nested run, this@run is the detail again and is handed to the row
                // binder together with the fragment.
                state.detail?.run {

                    val detailData = ItemRowBinder(this@run, this@RedemptionDetailFragment)
                    CalloutView::class.java.hashCode().let { m ->

                        MoleculeItemModel(m, ToolbarBuilder()).apply {
                            withBinder(CheckoutForwardingAction(detailData))
                            withUnbinder(ClearDetailBlock.instance)
                        }
                    }.also { items += it }

                    ProductListItems.addSeparator(items)
                }
            }

            state.detail?.run {

                val header = ItemDetailBinder(this, state)
                val detailItem = AccordionHeaderView::class.java.hashCode().let { m ->

                    MoleculeItemModel(m, ViewFactoryBuilder()).apply {
                        withBinder(ApplyHeaderBlock(header))
                        withUnbinder(DetailResetAction.instance)
                        // Expansion is read from state on each rebuild, so the accordion's open or
                        // closed look follows headerExpanded rather than any earlier view state.
                        isSelected = state.headerExpanded
                    }
                }

                val children = arrayListOf<AdapterItem<*, *>>()
                // The divider row goes in before the detail pairs, so it is the first child under
                // the header.
                children.add(createSpacerItem())

                // Four label/value pairs. Units are formatted with four decimals, and the account
                // line fills one format string with the bank name, account number and holder name.
                val dataList = state.detail?.let { detail ->
                    listOf(
                            Pair<String, String?>(getString(R.string.redeemDetailScreen_estimation_value_label), formatAmount(detail.amount)),
                            Pair<String, String?>(getString(R.string.trx_detail_approximate_units), CurrencyFormatter.instance.formatDecimal(detail.units, 4)),
                            Pair<String, String?>(getString(R.string.redemptionScreen_disbursement_account), getString(R.string.redeemDetailScreen_confirmation_account_format, detail.bankName, detail.bankAccountNo, detail.bankAccountName)),
                            Pair<String, String?>(getString(R.string.label_investment_manager), detail.investmentManagerName))
                }

                // Passed to each row binder next to its index; with four pairs lastIndex is 3, so
                // only the row with index 3 matches it.
                val lastIndex = dataList?.lastIndex
                dataList?.forEachIndexed { index, pair ->

                    val data = OptionalValueBinder(pair, index, lastIndex)
                    InfoPairView::class.java.hashCode().let { m ->

                        MoleculeItemModel(m, ContextRowBuilder()).apply {
                            withBinder(ForwardingAction2(data))
                            withUnbinder(TrailingResetAction.instance)
                            // Ids 62000 to 62003 for the four detail rows.
                            id = (index + 62000).toLong()
                        }
                    }.also { children.add(it) }
                }

                detailItem.withSubItems(children)
                // The detail accordion is given 1 and the cost accordion 0 as the toggle's second
                // argument.
                detailItem.onItemClick = AccordionChevronToggle(state, 1)
                detailItem.id = 61004L
                items += detailItem

                ProductListItems.addSeparator(items)
            }

            val block = RedemptionDetailBinder(this@RedemptionDetailFragment, state)
            val costItem = AccordionHeaderView::class.java.hashCode().let { m ->

                MoleculeItemModel(m, RowFactory()).apply {
                    withBinder(ForwardingAction5(block))
                    withUnbinder(ClearFooterBlock.instance)
                    // Like the detail header, the cost header's selection follows state, here
                    // summaryExpanded.
                    isSelected = state.summaryExpanded
                }
            }

            val costChildren = arrayListOf<AdapterItem<*, *>>()

            val costList = state.detail?.let {
                listOf(
                        Pair(getString(R.string.checkoutScreen_label_amount_redemption), formatAmount(it.amount)),
                        Pair(getString(R.string.checkoutScreen_label_fee_redemption), formatAmount(it.fee)),
                        Pair(getString(R.string.checkoutScreen_label_fee_bank), formatAmount(it.bankFee)))
            }

            val costLastIndex = costList?.lastIndex
            costList?.forEachIndexed { index, pair ->

                val data = OptionalValueBinder2(pair, index, costLastIndex)

                InfoPairView::class.java.hashCode().let { m ->

                    MoleculeItemModel(m, ContextPropertyBuilder()).apply {
                        withBinder(ForwardingAction3(data))
                        withUnbinder(ResetAction4.instance)
                        // Cost rows get ids 63000 to 63002, one each for amount, redemption fee
                        // and bank fee.
                        id = (index + 63000).toLong()
                    }
                }.also { costChildren.add(it) }
            }

            // The divider here comes after the three cost rows, so it separates them from the
            // total row.
            costChildren.add(createSpacerItem())

            val totalDetail = state.detail
            val totalAmount =
                    if (totalDetail == null) 0.0 else totalDetail.amount - totalDetail.fee - totalDetail.bankFee

            val totalList = listOf(Pair(getString(R.string.redemptionScreen_label_total_redemption), formatAmount(totalAmount)))
            val totalLastIndex = totalList.lastIndex
            totalList.forEachIndexed { index, pair ->

                val data2 = TwoLabelBinder(pair, index, totalLastIndex)

                InfoPairView::class.java.hashCode().let { m ->

                    MoleculeItemModel(m, ContextValueBinder()).apply {
                        withBinder(ForwardingAction4(data2))
                        withUnbinder(ResetAction3.instance)
                        // A one-element list, so the single total row gets id 64000 and its index
                        // equals totalLastIndex.
                        id = (index + 64000).toLong()
                    }
                }.also { costChildren.add(it) }
            }

            costItem.withSubItems(costChildren)
            costItem.onItemClick = AccordionChevronToggle(state, 0)
            costItem.id = 61005L
            items += costItem

            ProductListItems.addSeparator(items)

            state.detail?.also { detail ->

                val transactionNo = TransactionNoBinder(this@RedemptionDetailFragment, detail)
                InfoPairView::class.java.hashCode().let { m ->

                    MoleculeItemModel(m, ContextValueBinder2()).apply {
                        withBinder(DetailForwardingAction(transactionNo))
                        withUnbinder(ClearRowBlock.instance)
                    }
                }.also { items += it }

                val transactionDate = TransactionDateRowBuilder(this@RedemptionDetailFragment, detail)
                InfoPairView::class.java.hashCode().let { m ->

                    MoleculeItemModel(m, ContextValueBinder3()).apply {
                        withBinder(ApplyRowBlock(transactionDate))
                        withUnbinder(ClearHeaderBlock.instance)
                    }
                }.also { items += it }

                ProductListItems.addSeparator(items)
            }

            if (!presenter.hasNoDetailItems()) {

                addNoteItem(items, state.detail?.helpUrl)
            }
        } ?: run {

            // also returns the non-null status, so the loading item below is added only when
            // status is null.
            state.status?.also { error ->

                ErrorStateBinder(error, requireActivity()).let { errorStateBinder ->

                    FullEmptyStateView::class.java.hashCode().let { m ->

                        MoleculeItemModel(m, SectionHeaderFactory()).apply {
                            withBinder(ActionWrapper(errorStateBinder))
                            withUnbinder(ClearHolderAction.INSTANCE)
                            // The error item and the loading item have their own ids, 61017 and
                            // 61027, and only one of them is ever in the list.
                            id = 61017L
                        }
                    }.also { items += it }
                }
            } ?: run {

                TrxDetailLoadingItem::class.java.hashCode().let { m ->

                    MoleculeItemModel(m, ProgressViewFactory()).apply {
                        withBinder(ActionWrapper(EmptyAction.INSTANCE))
                        withUnbinder(ClearBannerAction.INSTANCE)
                        id = 61027L
                    }
                }.also { items += it }
            }
        }

        val recyclerView = view?.findViewById<RecyclerView>(R.id.recyclerView)
        // Requires the view to exist; if setState runs before onViewCreated or after the view is
        // destroyed, view is null and the !! throws NullPointerException.
        recyclerView!!.getFastAdapter().setItems(items)
    }

    /**
     * Does nothing when noteItems is null. Otherwise it hides the soft keyboard for the activity
     * window, then appends the help row and a separator. requireActivity throws
     * IllegalStateException when the fragment is detached.
     */
    fun addNoteItem(dataList: MutableList<AdapterItem<*, *>>, noteItems: String?) {

        noteItems?.also { notes ->

            val activity = requireActivity()
            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager).hideSoftInputFromWindow(activity.window.decorView.windowToken, 0)

            val note = RedemptionHelpBinder(activity, this@RedemptionDetailFragment, notes)
            RichTextWithLeftIconBlock::class.java.hashCode().let { m ->

                MoleculeItemModel(m, HistoryItemFactory()).apply {
                    withBinder(ApplyFooterBlock(note))
                    withUnbinder(ResetAction2.instance)
                }
            }.also { dataList += it }

            ProductListItems.addSeparator(dataList)
        }
    }

    /**
     * Back and navigate-up log the same tracking event and both return false.
     */
    override fun onBackPressed(): Boolean {
        presenter.tracker.trackRedemption(TrackingEvent.RedeemBackSaleStatusEvent.INSTANCE)
        return false
    }

    override fun onNavigateUp(): Boolean {
        presenter.tracker.trackRedemption(TrackingEvent.RedeemBackSaleStatusEvent.INSTANCE)
        return false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The bound NavBar state is cast to NavBar.NavBarState; the back icon's click listener
        // keeps a reference to this fragment.
        presenterHolder.getOrCreate(context).bind { with(it as NavBar.NavBarState) {
            setNavBarTitle(context.getString(R.string.redeemDetailScreen_title))
            iconState.content = DrawableWrapper(R.drawable.ico_back_android)
            onIconClick = BackPressClickListener(this@RedemptionDetailFragment)
        } }

        val provider = BMoneyApplication.getAppComponent()

        // The use case wraps a BmoneyApi built from the app component's client service; the
        // browser launcher and tracker come from the same component.
        screenProvider = ScreenProvider(
                MutualFundTransactionDetailUseCaseImpl(BmoneyApi(ServiceProvider.provideClientService(provider.applicationModule), 7)), AppComponentImpl.provideBrowserLauncher(provider), provider.provideBmoneyTracker())

        // These assignments must come before onViewCreated's fetch and onResume's tracking, which
        // both use the presenter's use case and tracker; the fragment lifecycle runs onAttach
        // before both.
        presenter.mutualFundTransactionDetailUseCase = screenProvider.useCase
        presenter.tracker = screenProvider.tracker
    }

    override fun onResume() {
        super.onResume()
        // The tracked screen path ends with the state's transactionId, so each transaction is
        // logged as its own path.
        presenter.run { tracker.trackScreen("/bmoney/redemption_detail/${state.transactionId}") }
    }

    // Divider line row placed at the top of each accordion's children
    fun createSpacerItem(): MoleculeItemModel<*> {
        // Receiver lambda applied to the divider's state on every bind, setting its size to
        // Spacing.x1.
        val newItem: DividerView.State.() -> Unit = { size = Spacing.x1 }

        return SeparatorView::class.java.hashCode().let { m ->

            MoleculeItemModel(m) { context: Context ->
                DividerView(context).apply { setSpacing(Spacing.x16, Spacing.x0) }
            }.apply {
                // The cast assumes the bound view's state is a DividerView.State, which holds
                // because the factory above always builds a DividerView.
                withBinder { it.patchState { state -> (state as DividerView.State).newItem() } }
                withUnbinder { it.clearState() }
            }
        }
    }

    fun formatAmount(amount: Double): String {
        // Exactly 0.0 shows the free-fee label. Other amounts are floored before formatting:
        // 1234.99 becomes 1234, and -0.5 becomes -1.
        return if (amount == 0.0) getString(R.string.checkoutScreen_label_free_fee) else CurrencyFormatter.instance.formatRupiah(Math.floor(amount).toLong())
    }

    fun getScreenProvider() = screenProvider

    override fun onViewCreated(layoutId: View, savedInstanceState: Bundle?) {
        super<BaseFragment>.onViewCreated(layoutId, savedInstanceState)
        val presenter = presenter
        // The fetch starts before the refresh listener is attached. The !! throws if the inflated
        // layout has no ptrLayout.
        presenter.fetchTransactionDetail()
        view?.findViewById<PtrLayout>(R.id.ptrLayout)!!.setOnRefreshListener(CallbackDispatcher(this))
    }

    // Runs the default lookup, but the content always goes into contentContainer
    override fun getLayoutId(): Int {
        // The parent's result is discarded.
        super<NavBarFragmentBase>.getLayoutId()
        return R.id.contentContainer
    }

    override fun getHolder(): NavBarHolder<NavBar> {
        return presenterHolder
    }

    companion object {
        /** The flags value that the rows' listeners read; none is set. */
        const val DEFAULT_FLAGS = 0
    }
}
