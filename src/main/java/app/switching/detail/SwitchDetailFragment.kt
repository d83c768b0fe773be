/*
 * Shows the detail of one switching transaction as a pull-to-refresh list. onAttach builds a
 * ScreenProvider from the application component and hands its use case and tracker to the
 * presenter. onViewCreated sets up the toolbar, asks the presenter to fetch the detail and wires
 * pull-to-refresh. Each state passed to setState reaches renderState, which turns its DataState
 * into a flat list of adapter items (loading, error, or the full detail) and replaces the
 * RecyclerView's contents with it. Rows get their content from small binder and handler objects
 * built from a cached SwitchingDetailViewData, while the showTitle and showNote flags set which
 * accordion starts expanded.
 */
package app.switching.detail

import app.imageloader.getFastAdapter
import app.imageloader.setItems
import com.mikepenz.fastadapter.IItem as AdapterItem
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quadenex.android.BMoneyApplication
import com.quadenex.android.R
import com.quadenex.android.lib.tungku.data.BmoneyProduct
import com.rensavan.android.lib.core.util.CurrencyFormatter
import com.rensavan.android.lib.core.util.IndonesianDateFormats
import com.rensavan.android.lib.ui.view.PtrLayout
import app.state.DataState
import app.dialog.AccordionHeaderView as AccordionView
import app.dialog.InfoPairView
import app.dialog.SeparatorView
import app.drawable.DrawableWrapper
import listitems.ProductListItems
import listitems.addErrorState
import listitems.addLoadingState
import listitems.addSeparator
import base.BaseFragment
import app.ui.navigation.NavBar
import app.navbar.NavBarHolder
import app.ui.navbar.NavBarFragmentBase
import app.notice.MessageView as NoticeView
import ui.recycler.MoleculeItemModel
import screen.ScreenProvider
import screenbinder.ScreenBinderHost
import app.ui.Spacing
import app.browser.launch.BrowserLauncher as SupportRouter
import app.transaction.detail.SwitchingDetailViewData
import app.transaction.timeline.SwitchingProductView
import app.transaction.timeline.TrxDetailTimelineAdapter as TrxDetailStepsView
import domain.TransactionDetailApi as TransactionDetailUseCase
import kotlin.math.floor
import app.switching.detail.CallbackBinderA as NoticeWarnBinder
import app.switching.detail.PriorityRowBinder as NoticeWarnAction
import app.switching.detail.ResetBinderA as NoticeWarnUnbinder
import app.switching.detail.SwitchStepsViewFactory as StepsFactory
import app.switching.detail.CallbackBinderB as StepsBinder
import app.switching.detail.StepsItemsMapper as StepsAction
import app.switching.detail.ResetBinderB as StepsUnbinder
import app.switching.detail.CallbackBinderC as NoticeInfoBinder
import app.switching.detail.TransactionActionBinder as NoticeInfoAction
import app.switching.detail.ResetBinderC as NoticeInfoUnbinder
import app.switching.detail.SwitchTitleItem as ToggleHandler
import app.switching.detail.CallbackBinderD as ToggleBinder
import app.switching.detail.ResetBinderD as ToggleUnbinder
import app.switching.detail.SwitchDetailItemBinder as SwitchTitleOwner
import app.switching.detail.SwitchDetailsViewFactory as TitleViewFactory
import app.switching.detail.CallbackBinderE as TitleBinder
import app.switching.detail.ResetBinderE as TitleUnbinder
import app.switching.detail.ChevronToggleListener as SwitchTitleClick
import app.switching.detail.TransactionDetailTitleItem as DetailHandler
import app.switching.detail.ProgressViewFactory as DetailViewFactory
import app.switching.detail.CallbackBinderF as DetailBinder
import app.switching.detail.ResetBinderF as DetailUnbinder
import app.switching.detail.ContextFactory as AmountRowFactory
import app.switching.detail.BindClickAction as AmountBinder
import app.switching.detail.ResetFilterAction as AmountUnbinder
import app.switching.detail.BindDoubleTapAction as SeparatorBinder
import app.switching.detail.DefaultStatusItem as FeeSeparatorOwner
import app.switching.detail.ResetPageAction as SeparatorUnbinder
import app.switching.detail.ContextLookup as TotalRowFactory
import app.switching.detail.BindLongPressAction as TotalBinder
import app.switching.detail.StyledRowBinder as TotalRowBinder
import app.switching.detail.ResetSelectionAction as TotalUnbinder
import app.switching.detail.TransactionNoRowBinder as ExtraOneHandler
import app.switching.detail.ContextProvider as ExtraOneFactory
import app.switching.detail.BindTapAction as ExtraOneBinder
import app.switching.detail.ResetSortAction as ExtraOneUnbinder
import app.switching.detail.TransactionDateRowBinder as ExtraTwoHandler
import app.switching.detail.ContextResolver as ExtraTwoFactory
import app.switching.detail.ClickHandlerBinding as ExtraTwoBinder
import app.switching.detail.ResetStateAction as ExtraTwoUnbinder
import app.bmoney.api.TransactionApiImpl
import app.di.AppComponent
import domain.TransactionDetailUseCaseImpl

class SwitchDetailFragment : BaseFragment<SwitchDetailFragment, SwitchDetailPresenter, TransactionDetailState>(),
    ScreenBinderHost, NavBarFragmentBase<NavBar> {

    /**
     * Filled in onAttach. The presenter's use case and tracker come from it, and its router is
     * handed to the support items, so nothing that reads it may run before onAttach.
     */
    lateinit var screenProvider: ScreenProvider<TransactionDetailUseCase, SupportRouter>
    /**
     * Holds the toolbar for this screen; getHolder exposes it and setupToolbar binds its title and
     * back icon.
     */
    private val bindingHolder = NavBarHolder(::NavBar)

    init {
        // This layout must contain the ptrLayout and recyclerView ids, because onViewCreated and
        // renderState look them up and assert non-null.
        layoutResId = R.layout.fragment_ptr_recycler_view
    }

    override fun createPresenter(state: TransactionDetailState): SwitchDetailPresenter {
        return SwitchDetailPresenter(state)
    }

    override fun createInitialState(): TransactionDetailState = TransactionDetailState()

    /**
     * Every state pushed to the fragment is rendered at once, so the list always mirrors the
     * latest result.
     */
    override fun setState(d: TransactionDetailState) {
        super.setState(d)
        renderState(d)
    }

    /**
     * Builds the whole list from scratch on each call and swaps it in with setItems, so no earlier
     * item survives a render. Items are identified by fixed ids where set, which keeps the same
     * row matched across renders.
     */
    fun renderState(state: TransactionDetailState) {
        val items = mutableListOf<AdapterItem<*, *>>()
        when (val result = state.result) {
            is DataState.Success -> {

                // While presenter.state.transaction stays non-null, later Success results reuse
                // that cached view data instead of the new detail. Missing parts fall back to
                // defaults: no switchingIn gives an empty BmoneyProduct and unit 0.0, missing
                // notices give empty text, and a missing progress gives an empty step list.
                val detail = result.data
                // View data is built once and cached in the presenter state.
                val viewData = presenter.state.transaction ?: SwitchingDetailViewData(
                    detail.product,
                    detail.switchingIn?.product ?: BmoneyProduct(),
                    detail.noticeWarn?.text ?: "",
                    detail.noticeInfo?.text ?: "",
                    detail.noticeInfo?.linkUrl ?: "",
                    detail.noticeInfo?.linkText ?: "",
                    detail.nominal,
                    CurrencyFormatter.instance.formatDecimal(detail.unit, 4),
                    CurrencyFormatter.instance.formatDecimal(detail.switchingIn?.unit ?: 0.0, 4),
                    detail.fee,
                    detail.transactionId,
                    IndonesianDateFormats.format(detail.date, IndonesianDateFormats.dateFormat) ?: "",
                    detail.progress?.steps ?: emptyList(),
                    detail.state
                ).also { presenter.state.transaction = it }
                // showTitle expands the switch-info accordion and showNote expands the
                // amount-detail accordion, both through isSelected below.
                val showTitle = state.showTitle
                val showNote = state.showNote

                // A null warning notice was mapped to an empty string above, so a blank text skips
                // this item entirely.
                if (!viewData.noticeWarn.isBlank()) {
                    // The item view type is the hash of the view class, so both notices share one
                    // type, and so do the four InfoPairView rows and the two accordions.
                    val noticeWarnItem = MoleculeItemModel<NoticeView>(NoticeView::class.java.hashCode()) { NoticeView(it) }
                    noticeWarnItem.withBinder(NoticeWarnBinder(NoticeWarnAction(viewData)))
                    noticeWarnItem.withUnbinder(NoticeWarnUnbinder.INSTANCE)
                    items.add(noticeWarnItem)
                }
                // Support items go on top when there are no steps, otherwise at the bottom.
                if (presenter.isStepsEmpty().not()) {
                    // With steps present, the steps view is framed by 16-unit spacing without
                    // dividers, and the support items are appended near the end instead.
                    ProductListItems.addItemsWithSpacing(items, spacing = Spacing.x16, showDivider = false)
                    val stepsItem =
                        MoleculeItemModel<TrxDetailStepsView>(TrxDetailStepsView::class.java.hashCode(), StepsFactory())
                    stepsItem.withBinder(StepsBinder(StepsAction(this)))
                    stepsItem.withUnbinder(StepsUnbinder.INSTANCE)
                    // Fixed ids in the 71000 range mark the top-level and accordion rows: 71000
                    // steps, 71001 switch info, 71002 its product child, 71010 amount detail.
                    stepsItem.identifier = 71000L
                    items.add(stepsItem)
                    ProductListItems.addItemsWithSpacing(items, spacing = Spacing.x16, showDivider = false)
                } else {
                    // Without steps, a separator and the support items go right after the optional
                    // warning notice.
                    addSeparator(items)
                    populateItems(items)
                }
                // The info notice binder also receives the fragment, unlike the warning one, and a
                // separator follows only when this notice is shown.
                if (!viewData.noticeInfo.isBlank()) {
                    val noticeInfoItem = MoleculeItemModel<NoticeView>(NoticeView::class.java.hashCode()) { NoticeView(it) }
                    noticeInfoItem.withBinder(NoticeInfoBinder(NoticeInfoAction(viewData, this)))
                    noticeInfoItem.withUnbinder(NoticeInfoUnbinder.INSTANCE)
                    items.add(noticeInfoItem)
                    addSeparator(items)
                }
                val switchDetailHandler = ToggleHandler(this, showTitle)
                val switchInfoItem =
                    MoleculeItemModel<AccordionView>(AccordionView::class.java.hashCode(), ContextViewFactory())
                switchInfoItem.withBinder(ToggleBinder(switchDetailHandler))
                switchInfoItem.withUnbinder(ToggleUnbinder.INSTANCE)
                // isSelected carries the expanded state into the accordion, so re-rendering with a
                // new showTitle changes whether its child is visible.
                switchInfoItem.isSelected = showTitle
                val switchInfoChildren = ArrayList<AdapterItem<*, *>>()
                val switchOwner = SwitchTitleOwner(viewData, this)
                val productItem =
                    MoleculeItemModel<SwitchingProductView>(SwitchingProductView::class.java.hashCode(), TitleViewFactory())
                productItem.withBinder(TitleBinder(switchOwner))
                productItem.withUnbinder(TitleUnbinder.INSTANCE)
                productItem.identifier = 71002L
                switchInfoChildren.add(productItem)
                switchInfoItem.withSubItems(switchInfoChildren)
                // The integer passed to SwitchTitleClick tells the handlers apart: 1 here, 0 for
                // the amount accordion and 2 for pull-to-refresh.
                switchInfoItem.onItemClick = SwitchTitleClick(this, 1)
                switchInfoItem.identifier = 71001L
                items.add(switchInfoItem)
                addSeparator(items)

                val detailHandler = DetailHandler(this, showNote)
                val detailItem = MoleculeItemModel<AccordionView>(AccordionView::class.java.hashCode(), DetailViewFactory())
                detailItem.withBinder(DetailBinder(detailHandler))
                detailItem.withUnbinder(DetailUnbinder.INSTANCE)
                detailItem.isSelected = showNote
                val detailChildren = ArrayList<AdapterItem<*, *>>()

                // The switch amount row shows nominal, which is the `amount` field
                // passed in the SwitchingDetailViewData constructor; formatAmount shows the
                // free-fee label when a value is exactly 0.0.
                val listChild = listOf(
                    getString(R.string.switchDetailScreen_label_switch_amount) to
                        formatAmount(viewData.nominal),
                    getString(R.string.switchDetailScreen_label_switch_fee) to
                        formatAmount(viewData.fee)
                )
                // Each row binder gets its position and the last index (0 and 1 of lastIndex 1
                // here), so the binder can tell the final row from the others.
                listChild.forEachIndexed { index, data ->
                    val amountItem = MoleculeItemModel<InfoPairView>(InfoPairView::class.java.hashCode(), AmountRowFactory())
                    amountItem.withBinder(AmountBinder(AmountRowBinder(data, index, listChild.lastIndex)))
                    amountItem.withUnbinder(AmountUnbinder.INSTANCE)
                    // Ids follow position: the amount row gets 72000 and the fee row 72001.
                    amountItem.identifier = index + 72000L
                    detailChildren.add(amountItem)
                }
                val separatorItem = MoleculeItemModel<SeparatorView>(SeparatorView::class.java.hashCode()) { SeparatorView(it) }
                separatorItem.withBinder(SeparatorBinder(FeeSeparatorOwner.INSTANCE))
                separatorItem.withUnbinder(SeparatorUnbinder.INSTANCE)
                detailChildren.add(separatorItem)

                // The total is nominal minus fee, for example 100000.0 - 2500.0 = 97500.0, shown
                // as 97500 in rupiah. If nominal equals fee, the difference is 0.0 and the
                // free-fee label appears instead.
                val totalRowDataItem = listOf(
                    getString(R.string.switchDetailScreen_label_switch_total_amount) to
                        formatAmount(viewData.nominal - viewData.fee)
                )
                totalRowDataItem.forEachIndexed { index, totalRowData ->
                    val totalItem = MoleculeItemModel<InfoPairView>(InfoPairView::class.java.hashCode(), TotalRowFactory())
                    totalItem.withBinder(TotalBinder(TotalRowBinder(totalRowData, index, totalRowDataItem.lastIndex)))
                    totalItem.withUnbinder(TotalUnbinder.INSTANCE)
                    // A single total row, so its id is always 73000 and its index and lastIndex
                    // are both 0.
                    totalItem.identifier = index + 73000L
                    detailChildren.add(totalItem)
                }
                detailItem.withSubItems(detailChildren)
                // The whole amount-detail block, with two value rows, a separator and the total,
                // lives inside this accordion and shows only while it is selected.
                detailItem.onItemClick = SwitchTitleClick(this, 0)
                detailItem.identifier = 71010L
                items.add(detailItem)
                addSeparator(items)

                // Both extra rows receive the fragment and the view data and set no identifier,
                // unlike the rows above.
                val extra1Handler = ExtraOneHandler(this, viewData)
                val extraOneItem = MoleculeItemModel<InfoPairView>(InfoPairView::class.java.hashCode(), ExtraOneFactory())
                extraOneItem.withBinder(ExtraOneBinder(extra1Handler))
                extraOneItem.withUnbinder(ExtraOneUnbinder.INSTANCE)
                items.add(extraOneItem)

                val extra2Handler = ExtraTwoHandler(this, viewData)
                val extraTwoItem = MoleculeItemModel<InfoPairView>(InfoPairView::class.java.hashCode(), ExtraTwoFactory())
                extraTwoItem.withBinder(ExtraTwoBinder(extra2Handler))
                extraTwoItem.withUnbinder(ExtraTwoUnbinder.INSTANCE)
                items.add(extraTwoItem)
                addSeparator(items)
                // This mirrors the branch above, so the support items appear exactly once, at the
                // top without steps or here at the bottom with them.
                if (presenter.isStepsEmpty().not())
                    populateItems(items)
            }
            is DataState.Error -> {
                // Errors and the loading case replace the whole list, so no detail row from an
                // earlier render stays visible.
                addErrorState(items, result.error, requireActivity())
            }
            else -> {
                addLoadingState(items)
            }
        }
        // Requires the fragment's view to exist; the non-null assertion throws if renderState runs
        // before onViewCreated or after the view is destroyed.
        val fastAdapter = view?.findViewById<RecyclerView>(R.id.recyclerView)!!.getFastAdapter()
        fastAdapter.setItems(items)
    }

    /**
     * Appends the support entry, which routes through screenProvider's router, followed by default
     * spacing; callers choose where in the list this lands.
     */
    fun populateItems(items: MutableList<AdapterItem<*, *>>) {
        ProductListItems.addSupportItem(
            items, requireActivity(), screenProvider.router
        )
        ProductListItems.addItemsWithSpacing(items)
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = BMoneyApplication.appComponent
        component.apply {
            // Wires the use case over two client service providers from the component, the browser
            // launcher as router, and the tracker.
            screenProvider = ScreenProvider(TransactionDetailUseCaseImpl(TransactionApiImpl(clientServiceProvider.get(), clientServiceRemoteProvider.get())), AppComponent.provideBrowserLauncher(this), provideBmoneyTracker())
        }

        // Copies the use case and tracker into the presenter here, before onViewCreated triggers
        // fetchTransactionDetail and onResume tracks the screen.
        with(presenter) {
            this.transactionDetailUseCase = screenProvider.useCase
            this.tracker = screenProvider.tracker
        }
    }

    private fun setupToolbar() {
        // The bound state is cast to NavBar.NavBarState; the icon is the back arrow, and a tap on
        // it goes to BackNavigationClick for this fragment.
        bindingHolder.getOrCreate(requireContext()).bind { with(it as NavBar.NavBarState) {
            setNavBarTitle(getString(R.string.switchDetailScreen_title))
            val iconState = DrawableWrapper(R.drawable.ico_back_android)
            val page = BackNavigationClick(this@SwitchDetailFragment)
            this.iconState.content = iconState
            onIconClick = page
        } }
    }

    override fun getHolder(): NavBarHolder<NavBar> = bindingHolder

    override fun onResume() {
        super.onResume()
        presenter.apply {
            // The screen path embeds the presenter's current transactionId, so each visit is
            // tracked per transaction.
            tracker.trackScreen("/bmoney/switching_detail/${state.transactionId}")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        presenter.fetchTransactionDetail()
        // Pull-to-refresh shares the SwitchTitleClick listener with the accordions, told apart by
        // index 2.
        this.view?.findViewById<PtrLayout>(R.id.ptrLayout)!!.setOnRefreshListener(SwitchTitleClick(this, 2))
    }

    /**
     * Exactly 0.0 shows the free-fee label. Any other value is floored before rupiah formatting,
     * so 15000.75 becomes 15000 and -0.5 becomes -1.
     */
    fun formatAmount(price: Double): String {
        return (if (price == 0.0)
            getString(R.string.checkoutScreen_label_free_fee)
        else
            CurrencyFormatter.instance.formatRupiah(floor(price).toLong()))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
