/*
 * Builds the switching checkout screen as one recycler list that is rebuilt from a SwitchViewState
 * on every setState call, plus a sticky footer that is attached separately. The list always holds,
 * in order, a portfolio header, either a target product card or an empty picker, two amount
 * fields, a switch-all block, any check result rows, a note and a consent checkbox. onAttach wires
 * the use cases by hand into a PerformanceRowFactory and copies them into the presenter, so it
 * must run before onResume or anything that reads screenProvider. The list helpers and listener
 * objects receive the fragment itself so their callbacks can reach the presenter and dialogs.
 */
package app.checkout.consent

import actions.SingleActionView
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import app.analytics.bmoney.BmoneyTracker as AnalyticsTracker
import app.bmoney.api.BmoneyApi
import app.bmoney.api.ProductApi
import app.checkout.view.DetailSwitchingCheckoutItemView
import app.checkout.view.EmptySwitchingView
import app.checkout.view.ProductDetailCardView
import app.checkout.view.SwitchingHeaderView
import lists.ListFactory
import app.di.AppComponent
import app.di.ServiceProvider
import app.divider.addSeparatorItem
import app.drawable.DrawableProvider
import app.dropdown.CheckboxLabelView
import app.dropdown.HighContrastSelectionBlock
import app.dropdown.TextFieldMV
import app.nornevo.SwitchProductFragment
import app.drawable.DrawableWrapper
import app.imageloader.UiUtils
import app.imageloader.getFastAdapter
import app.imageloader.setStickyFooter
import app.imageloader.setItems
import com.mikepenz.fastadapter.items.AbstractItem
import app.input2.FormatType
import ui.recycler.MoleculeItemModel as ComponentItem
import startup.ServiceFactory
import app.navbar.NavBarHolder
import app.screen.ScreenHost
import app.sheet2.Sheet
import app.state.DataState
import app.sticky.ActionKeys
import app.theme.TextStyle
import app.toggle.ProductListView
import app.ui.Spacing
import app.ui.navbar.NavBarFragmentBase
import app.ui.navigation.NavBar
import ui.recycler.MoleculeItemModel
import domain.ProductDetailUseCaseImpl
import com.quadenex.android.BMoneyApplication
import com.quadenex.android.R
import com.quadenex.android.lib.tungku.data.BmoneyProduct
import dagger.internal.DoubleCheck
import domain.InvestorProfileUseCaseImpl
import domain.PortfolioDetailUseCaseImpl
import domain.PrivacyPolicyUseCaseImpl
import domain.ProductRepositoryImpl
import domain.SwitchMutualFundCheckUseCaseImpl
import domain.SwitchingUseCaseImpl

/**
 * Fragment whose presenter is SwitchingActions and whose state is SwitchViewState; it also hosts a
 * navigation bar through the NavBarFragmentBase holder.
 */
class SwitchingFragment : BaseFragment<SwitchingFragment, SwitchingActions, SwitchViewState>(), ScreenHost, NavBarFragmentBase<NavBar> {

    init {
        // The layout must contain a RecyclerView with id recyclerView, because both setState and
        // the adapter getter look it up and force it non-null.
        layoutResId = R.layout.fragment_recycler_view
    }

    /**
     * Set only in onAttach; reading it earlier throws UninitializedPropertyAccessException, which
     * covers onResume and requireScreenProvider.
     */
    lateinit var screenProvider: PerformanceRowFactory

    /** The dependencies, as the consent links read them. */
    fun requireScreenProvider(): PerformanceRowFactory = screenProvider
    /**
     * Creates the NavBar through its constructor reference; onViewCreated calls getOrCreate on it
     * with the fragment context.
     */
    private val holder: NavBarHolder<NavBar> = NavBarHolder(::NavBar)
    override fun getHolder() = holder

    @JvmField var mainHandler: Handler = Handler(Looper.getMainLooper())

    override fun createPresenter(state: SwitchViewState): SwitchingActions =
        SwitchingActions(state)

    override fun createInitialState(): SwitchViewState = SwitchViewState()

    /**
     * Renders the whole state in one pass: a fresh item list is built in display order and then
     * replaces the adapter contents, so no earlier item survives a call.
     */
    override fun setState(state: SwitchViewState) {
        val newItems: MutableList<MoleculeItemModel<*>> = mutableListOf()

        // Stays 0.0 unless the portfolio loaded; it is passed to both amount listeners as their
        // unit value.
        var units = 0.0
        // Portfolio and product results are read together. For example, portfolio Success with
        // products still loading shows the real header, an empty picker with productId 0 and units
        // taken from the portfolio's nav value.
        when (val dataState = state.portfolioResult) {
            is DataState.Success -> {
                val productId: Long
                val fundSummary: FundSummary
                when (val productsState = state.productsResult) {
                    is DataState.Success -> {
                        addSummaryItem(
                            newItems,
                            presenter.buildPortfolioSummary(dataState.data)
                        )

                        // Only when the product list loaded is the chosen state.productId passed
                        // on, so a product card can appear only in this branch.
                        fundSummary =
                            presenter.buildProductSelection(productsState.data)
                        productId = state.productId
                    }
                    else -> {
                        addSummaryItem(
                            newItems,
                            presenter.buildPortfolioSummary(dataState.data)
                        )

                        // A blank summary with productId 0 makes addDetailItem fall back to the
                        // empty picker.
                        fundSummary = FundSummary()
                        productId = 0L
                    }
                }

                // The border flag comes from amountInvalid, so an invalid amount also turns the
                // empty picker's border to the error color.
                addDetailItem(newItems, fundSummary, productId, state.amountInvalid)
                // The !! requires the loaded portfolio to carry a product; a null product throws
                // here after the header and detail items were already added to the local list.
                units = dataState.data.product!!.nav.value
            }
            else -> {
                // Seven empty strings keep the header slot in place while the portfolio is loading
                // or has failed, so the rest of the list keeps its order.
                addSummaryItem(newItems, PortfolioItem("", "", "", "", "", "", ""))

                addDetailItem(newItems, FundSummary(), 0L, state.amountInvalid)
            }
        }

        // The amount fields and switch-all block are added whatever the portfolio result, using
        // 0.0 as the unit value when it did not load.
        addRedeemItems(newItems, state, units)

        // Check rows appear only after a successful switch check; any other state adds nothing
        // here.
        when (val checkSwitch = state.switchCheckResult) {
            is DataState.Success -> {
                // Null result details give an empty list, and null tooltip, label or value become
                // empty strings before rendering.
                checkSwitch.data.resultDetails?.map {
                    LabeledValue(
                        it.type,
                        it.tooltip ?: "",
                        it.label ?: "",
                        it.value ?: ""
                    )
                }.orEmpty().forEach { labeledValue: LabeledValue ->
                    when (labeledValue.type) {
                        "element" -> {
                            // Rows typed "element" become detail rows, "line" rows become line
                            // items, and any other type is skipped silently.
                            val elementConfig = DetailItemConfig(labeledValue)
                            val elementItem = ComponentItem(
                                DetailSwitchingCheckoutItemView::class.java.hashCode(),
                                DetailItemViewFactory()
                            )
                            elementItem.binder = { it.configure(elementConfig) }
                            elementItem.unbinder = { it.clearState() }
                            newItems.add(elementItem)
                        }

                        "line" -> {
                            val lineConfig = LineItemConfig.INSTANCE
                            // Line and note items pass fixed numbers in the slot where the other
                            // items pass a view class hash code.
                            val lineItem = ComponentItem(347, LineItemViewFactory())
                            lineItem.binder = { it.configure(lineConfig) }
                            lineItem.unbinder = { it.clearState() }
                            newItems.add(lineItem)
                        }
                    }
                }
            }

            else -> Unit
        }

        val noteConfig = NoteItemConfig.INSTANCE
        val noteItem = ComponentItem(346, NoteItemViewFactory())
        noteItem.binder = { it.configure(noteConfig) }
        noteItem.unbinder = { it.clearState() }
        newItems.add(noteItem)

        // The separators above and below the checkbox are added only while checkboxInvalid is
        // true, framing the checkbox that still needs ticking.
        if (state.checkboxInvalid) {
            addSeparatorItem(newItems)
        }

        // The checkbox config receives both the state and the fragment, so the checkbox reads and
        // changes consent through them.
        val checkboxConfig = CheckboxItemConfig(state, this)
        val checkboxItem = ComponentItem(CheckboxLabelView::class.java.hashCode(), CheckboxItemViewFactory())
        checkboxItem.binder = { it.configure(checkboxConfig) }
        checkboxItem.unbinder = { it.clearState() }
        // Like the nominal, amount, switch-all and empty picker items, the checkbox gets a fixed
        // string identifier.
        checkboxItem.withIdentifier("identifier_checkbox")
        newItems.add(checkboxItem)

        if (state.checkboxInvalid) {
            addSeparatorItem(newItems)
        }

        // setItems replaces the whole adapter list; the footer is not part of it and is attached
        // afterwards as a sticky footer.
        adapter.setItems(newItems)

        // The !! throws if the view is gone, so setState may only run while the fragment's view
        // exists.
        val recyclerView = view?.findViewById<RecyclerView>(R.id.recyclerView)!!
        val footerConfig = FooterItemConfig(this, state)
        val footerItem = ComponentItem(SingleActionView::class.java.hashCode(), FooterItemViewFactory())
        footerItem.binder = { it.configure(footerConfig) }
        footerItem.unbinder = { it.clearState() }
        // The footer is rebuilt with the current state on every render, so its action reflects the
        // latest state.
        recyclerView.setStickyFooter(ListFactory.of(footerItem))
    }

    /**
     * Adds the portfolio header, filling each label from the given PortfolioItem; the NAV label
     * formats nabDate into a string resource.
     */
    private fun addSummaryItem(multiEngineQueue: MutableList<MoleculeItemModel<*>>, portfolioItem: PortfolioItem) {
        val summaryConfig: SwitchingHeaderView.State.() -> Unit = {
            productName = portfolioItem.name
            imageLogo = DrawableWrapper(portfolioItem.image)
            productTypeName = portfolioItem.type
            unitLabel = getString(R.string.checkoutScreen_nab_label, portfolioItem.nabDate)
            unitText = portfolioItem.nabValue
            totalLabel = getString(R.string.checkoutScreen_estimated_total_value)
            totalText = portfolioItem.estimatedValue
            amountLabel = getString(R.string.checkoutScreen_amount_unit)
            amountText = portfolioItem.totalAmount
            text = getString(R.string.switchingScreen_text_info)
        }
        // The header view is created once per view holder with the background color and horizontal
        // padding; data arrives later through the binder.
        val summaryItem = ComponentItem(SwitchingHeaderView::class.java.hashCode()) { context: Context ->
            SwitchingHeaderView(context).apply<SwitchingHeaderView> {
                setBackgroundKeepPadding(
                    ColorDrawable(ActionKeys.background)
                )
                applyPadding(start = Spacing.x16, end = Spacing.x16)
            }
        }
        summaryItem.binder = { it.configure(summaryConfig) }
        summaryItem.unbinder = { it.clearState() }
        multiEngineQueue.add(summaryItem)
    }

    /**
     * Chooses the product card or the empty picker by productId, and adds exactly one of them.
     */
    private fun addDetailItem(multiEngineQueue: MutableList<MoleculeItemModel<*>>, fundSummary: FundSummary, productId: Long, shouldHighlightBorder: Boolean) {

        // A productId of 0 means no target fund is chosen: both fallback branches of setState pass
        // 0, and so does a loaded product list when state.productId is still 0.
        if (productId != 0L) {
            // The card shows a default drawable tinted with the icon color, and tapping it hands
            // the fragment, summary and id to ProductCardClickListener.
            val productConfig: CardConfig.() -> Unit = {
                colorFilterDrawable = DrawableWrapper(DrawableProvider.defaultDrawable().also {
                    UiUtils.tintDrawable(it, ActionKeys.iconTint)
                })
                productName = fundSummary.name
                productTypeName = fundSummary.type
                imageUrl = DrawableWrapper(fundSummary.imageUrl)
                unitLabel = getString(
                    R.string.checkoutScreen_nab_label,
                    fundSummary.nabDate
                )
                unitText = fundSummary.nabValue
                onClick = ProductCardClickListener(this@SwitchingFragment, fundSummary, productId)
            }
            val productItem = ComponentItem(ProductDetailCardView::class.java.hashCode()) { context: Context ->
                ProductDetailCardView(context).apply<ProductDetailCardView> {
                    setBackgroundKeepPadding(
                        ColorDrawable(ActionKeys.background)
                    )

                    applyPadding(start = Spacing.x16, end = Spacing.x16, bottom = Spacing.x16)
                }
            }
            productItem.binder = { it.configure(CardConfig.of(productConfig)) }
            productItem.unbinder = { it.clearState() }
            multiEngineQueue.add(productItem)
        } else {
            // The picker gets only a click listener and a border color; the color is the error one
            // when shouldHighlightBorder is true, else the neutral one.
            val emptyConfig: EmptySwitchingView.State.() -> Unit = {
                onClick = SelectProductClickListener(this@SwitchingFragment, fundSummary, productId)
                borderColor = if (shouldHighlightBorder) ActionKeys.borderError else ActionKeys.borderNeutral
            }
            val emptyItem = ComponentItem(EmptySwitchingView::class.java.hashCode()) { context: Context ->
                EmptySwitchingView(context)
            }
            emptyItem.binder = { it.configure(emptyConfig) }
            emptyItem.unbinder = { it.clearState() }
            emptyItem.withIdentifier("identifier_empty_select_product")
            multiEngineQueue.add(emptyItem)
        }
    }

    /**
     * Adds the nominal field, the amount field and the switch-all block; both fields get the same
     * unit value through their listeners.
     */
    private fun addRedeemItems(multiEngineQueue: MutableList<MoleculeItemModel<*>>, state: SwitchViewState, unit: Double) {
        // Shows state.unitsText with amountErrorText as draft text, numeric formatting, a
        // 15-character limit and a rupiah prefix.
        val nominalConfig: TextFieldConfig.() -> Unit = {
            text = state.unitsText
            textChangeListener = AmountInputListener(this@SwitchingFragment, unit)
            draftText = state.amountErrorText
            isEnabled = true
            maxLength = 15
            type = FormatType.NUMBER
            inputType = 2
            textStyle = TextStyle.body24Bold
            label = getString(R.string.switchingScreen_label_edit_text_redeem)
            prefixText = getString(R.string.label_rupiah)
        }
        val nominalItem = ComponentItem(TextFieldMV::class.java.hashCode()) { context: Context ->
            TextFieldMV(context).apply<TextFieldMV> {
                applyMargin(top = Spacing.x16)
            }
        }
        nominalItem.binder = { it.configure(TextFieldConfig.of(nominalConfig)) }
        nominalItem.unbinder = { it.clearState() }
        nominalItem.withIdentifier("identifier_nominal")
        multiEngineQueue.add(nominalItem)

        // Unlike the nominal field, this text is read from presenter.state rather than the state
        // argument, and dots become commas, so "12.5" shows as "12,5".
        val amountConfig: TextFieldConfig.() -> Unit = {
            text = presenter.state.amountText.replace(".", ",")
            textChangeListener = AmountTotalListener(this@SwitchingFragment, unit)
            draftText = ""
            isEnabled = true
            maxLength = 15
            inputType = 2
            type = FormatType.NONE
            textStyle = TextStyle.body24Bold
            label = getString(R.string.switchingScreen_label_edit_text_switch)
        }
        val amountItem = ComponentItem(TextFieldMV::class.java.hashCode()) { context: Context ->
            TextFieldMV(context).apply<TextFieldMV> {
                applyMargin(top = Spacing.x16)
            }
        }
        amountItem.binder = { it.configure(TextFieldConfig.of(amountConfig)) }
        amountItem.unbinder = { it.clearState() }
        amountItem.withIdentifier("identifier_amount")
        multiEngineQueue.add(amountItem)

        // The block is selected when state.redeemAll is true, and its click goes to
        // SwitchAllClickListener with the fragment.
        val switchAllConfig: HighContrastSelectionBlock.State.() -> Unit = {
            style.text = getString(R.string.switchingScreen_switch_all)
            selected = state.redeemAll
            onClick = SwitchAllClickListener(this@SwitchingFragment)
        }
        // Padding is given as start 16, top 12, end 16 and bottom 16 in Spacing units.
        val switchAllItem = ComponentItem(HighContrastSelectionBlock::class.java.hashCode()) { context: Context ->
            HighContrastSelectionBlock(context, ::ProductListView).apply<HighContrastSelectionBlock> {
                applyPadding(Spacing.x16, Spacing.x12, Spacing.x16, Spacing.x16)
            }
        }
        switchAllItem.binder = { it.configure(switchAllConfig) }
        switchAllItem.unbinder = { it.clearState() }
        switchAllItem.withIdentifier("identifier_switch_all")
        multiEngineQueue.add(switchAllItem)
    }

    /**
     * Opens the product picker sheet, seeding its presenter with the list and the current fund id
     * before it is shown.
     */
    fun openProductListDialog(productList: List<BmoneyProduct>, currentProductId: Long) {
        val sheetSwitchProduct = SwitchProductFragment()
        // The sheet's presenter state is written before show is called, so the sheet opens with
        // these values already set.
        val switchProductPresenter = sheetSwitchProduct.presenter
        switchProductPresenter.state.products = productList
        switchProductPresenter.state.fundId = currentProductId

        Sheet.SheetHelpers.show(sheetSwitchProduct, context)
    }

    /**
     * Logs a screen view on each resume; the tracker must be a BmoneyTracker or the cast throws
     * ClassCastException.
     */
    override fun onResume() {
        super.onResume()
        (screenProvider.tracker as AnalyticsTracker).trackScreen("/fundapp/switching_checkout")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Dependencies are wired by hand from the application component. The trailing integers
        // passed to BmoneyApi differ per use case and are passed through as given.
        val injector = BMoneyApplication.appComponent() as AppComponent
        // DoubleCheck.provider memoizes its value; here get() is called once, directly while the
        // factory is built.
        val productDetailProvider = DoubleCheck.provider(
            javax.inject.Provider<domain.ProductDetailApi> { ProductDetailUseCaseImpl(
                ServiceFactory.productRemoteRepository(injector.clientServiceProvider, injector.clientServiceRemoteProvider).get()
            )
        })
        val investorProfileApiProvider = DoubleCheck.provider(
            ServiceFactory.investorApi(injector.clientServiceProvider, injector.clientServiceRemoteProvider)
        )

        // The factory takes its arguments by position, so their order must match
        // PerformanceRowFactory's constructor parameters.
        this.screenProvider =
            PerformanceRowFactory(
                PortfolioDetailUseCaseImpl(
                    BmoneyApi(
                        ServiceProvider.provideClientService(injector.applicationModule),
                        0
                    )
                ),
                ProductRepositoryImpl(
                    ProductApi(
                        ServiceProvider.provideClientService(injector.applicationModule)
                    )
                ),
                SwitchingUseCaseImpl(
                    BmoneyApi(ServiceProvider.provideClientService(injector.applicationModule), 12)
                ),
                SwitchMutualFundCheckUseCaseImpl(
                    BmoneyApi(ServiceProvider.provideClientService(injector.applicationModule), 11)
                ),
                productDetailProvider.get(),
                PrivacyPolicyUseCaseImpl(
                    BmoneyApi(
                        ServiceProvider.provideClientService(injector.applicationModule),
                        1
                    )
                ),
                InvestorProfileUseCaseImpl(investorProfileApiProvider.get()),
                AppComponent.provideHelper(injector),
                injector.neuroRouterProvider.get(),
                injector.provideMapperWrapper(),
                injector.provideClientHolder()
            )

        // Each use case, the mapper wrapper and the tracker are copied from the factory into
        // presenter fields, so the presenter uses the same instances that requireScreenProvider
        // exposes.
        presenter.detailUseCase = screenProvider.detailUseCase
        presenter.switchProductUseCase = screenProvider.switchProductUseCase
        presenter.switchingUseCase = screenProvider.switchingUseCase
        presenter.switchCheckUseCase = screenProvider.switchCheckUseCase
        presenter.privacyPolicyUseCase = screenProvider.privacyPolicyUseCase
        presenter.productDetailUseCase = screenProvider.productDetailUseCase
        presenter.investorProfileUseCase = screenProvider.investorProfileUseCase
        presenter.neoBMoney = screenProvider.mapperWrapper
        presenter.tracker = screenProvider.tracker
    }

    /**
     * Looks up the RecyclerView and its FastAdapter on every access; reading it without a view
     * throws at the !!.
     */
    val adapter: FastItemAdapter<AbstractItem<*, *>>
        get() = view?.findViewById<RecyclerView>(R.id.recyclerView)!!.getFastAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The nav bar is created or reused once the view exists and is configured with this
        // fragment.
        holder.getOrCreate(requireContext()).configure(NavBarConfig(this))
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
