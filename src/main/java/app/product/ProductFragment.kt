/*
 * Shows the product screen. When attached, it builds the presenter's collaborators by hand. It
 * starts loading when the view is created and on each pull-to-refresh. Each ProductPageState
 * passed to setState is turned into a fresh list of recycler items.
 */
package app.product

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import redemption.ProductScreenProvider
import com.quadenex.android.BMoneyApplication
import com.quadenex.android.R
import com.rensavan.android.lib.core.util.CurrencyFormatter
import com.rensavan.android.lib.ui.view.PtrLayout

import dagger.internal.DoubleCheck

import checkout.subscription.CheckoutActions
import ui.components.FullEmptyStateView as ErrorStateView
import app.fund.list.FilterResultFragment as ProductFilterSheetFragment
import app.imageloader.fastAdapter
import app.imageloader.setItems
import app.ui.action.SingleActionView as FilterInfoView
import app.feedback.CalloutView as EmptyStateView
import app.dropdown.HintComponent as RecommendationChipsView
import app.product.ui.LoadingView
import app.product.ui.ProductHeaderView
import app.product.ui.ProductView
import app.product.ui2.SearchNavBarView
import app.startup.RepositoryFactory
import startup.ServiceFactory
import app.dialog.CellActionView as FilterDetailsView
import base.BaseFragment
import app.ui.navbar.NavBarFragmentBase
import app.navbar.NavBarHolder
import screens.ComponentFactory as SheetFactory
import app.di.AppComponent
import app.di.ServiceProvider
import navigation.NavigationEvent
import app.browser.launch.ProviderFactory
import domain.HomeDopeMenuUseCaseImpl
import domain.ProductFilterDetailsUseCaseImpl
import domain.ProductFilterUseCaseImpl
import domain.ProductListUseCaseImpl
import app.state.DataState
import app.sticky.ReturnColors
import app.sticky.formatSignedPercent
import api.ProductInfoRepository as HomeDopeRepositoryImpl
import app.bmoney.api.ProductFilterDetailsRepositoryImpl
import app.bmoney.api.ProductFilterRepositoryImpl
import app.bmoney.api.ProductListRepositoryImpl
import ui.recycler.MoleculeItemModel

class ProductFragment : BaseFragment<ProductFragment, ProductPagePresenter, ProductPageState>(), NavBarFragmentBase<SearchNavBarView> {

    companion object {
        const val NO_VALUE = 0

        /**
         * Java callers see this as a static method named showMessage. It opens uri through the
         * browser launcher held by screenProvider, so it must only run after onAttach has set
         * screenProvider.
         */
        @JvmStatic
        @JvmName("showMessage")
        fun openUrl(fragment: ProductFragment, uri: String) {
            fragment.screenProvider.browserLauncher.open(uri, fragment.requireContext())
        }
    }

    init {
        // Set in init so the base fragment inflates the pull-to-refresh recycler layout, which
        // holds the recyclerView and ptrLayout ids looked up later.
        layoutResId = R.layout.fragment_ptr_recycler_view
    }

    private val providerHolder: NavBarHolder<SearchNavBarView> = NavBarHolder(::SearchNavBarView)
    override fun getHolder() = providerHolder

    /**
     * Assigned in onAttach; openUrl and onResume throw UninitializedPropertyAccessException if
     * they run before that.
     */
    lateinit var screenProvider: ProductScreenProvider

    override fun createPresenter(state: ProductPageState) = ProductPagePresenter(state)

    override fun createInitialState() = ProductPageState()

    override fun setState(state: ProductPageState) {
        // When viewModelHolder is null the state is not stored there, but rendering still goes on.
        this.viewModelHolder?.state = state
        // The search bar is rebound on every render with a fresh SearchBarBinder.
        providerHolder.getOrCreate(requireContext()).bind(SearchBarBinder(this))
        // The list is rebuilt from nothing on every call, and the block order below fixes the
        // on-screen order: header, then filter chips or error, then filter details, then products,
        // then filter info.
        val modelList = mutableListOf<MoleculeItemModel<*>>()

        // Only a loaded home menu gets the menu section binder and the fixed identifier 10.
        // Loading, idle and failed states fall back to a plain search header.
        when (val data = state.homeItems) {
            is DataState.Loading,
            is DataState.Idle,
            is DataState.Error -> modelList.add(headerItemModel { it.bind(ProductSearchBinder(this)) })
            is DataState.Success -> modelList.add(
                headerItemModel { it.bind(HomeDopeSectionBinder(this, data.data)) }.apply { identifier = 10L }
            )
        }

        // Only Success and Error add an item, so while filters are loading the chips row is
        // absent.
        when (val data = state.filterState) {
            is DataState.Success -> {
                val forwardingData =
                    presenter.buildRecommendations(data.data.recommendationTags)
                val selectedFilterKey = state.selectedFilterKey

                modelList.add(
                    recommendationDataItemModel { it.bind(ProductListInit(this, forwardingData, selectedFilterKey)) }
                        .apply { identifier = 11L }
                )
            }
            is DataState.Error -> modelList.add(errorItemModel { it.bind(ErrorStateInit(this)) })
        }

        (state.filterDetails as? DataState.Success)?.data?.let { filterTag ->
            var selectedItem = presenter.state.productName
            // The cached holder is replaced only when none exists or its title differs from the
            // loaded filter name. Switching filters rebuilds it, while re-rendering the same
            // filter keeps the stored instance.
            if (selectedItem == null || selectedItem.title != filterTag.name) {
                selectedItem = ProductInfoHolder(filterTag.name, filterTag.description, filterTag.iconUrl, 0, null)
                presenter.state.productName = selectedItem
            }
            // Copied into a val so the lambda below captures a non-null value instead of the
            // reassignable var.
            val item: ProductInfoHolder = selectedItem

            modelList.add(filterDetailsItemModel { it.bind(ProductItemBinder(item)) })
        }

        // Initial and Error both show the empty label, and Loading shows a loading item.
        when (val productListState = state.productList) {
            is DataState.Success -> {
                productListState
                    .data
                    .map {
                        // A missing manager logo, return text or tag list becomes an empty value,
                        // and NAV is formatted as Rupiah with two decimals. The colour follows the
                        // sign of the return: 1.5 gives positive, -0.2 gives negative, and 0.0 or
                        // no return gives neutral.
                        FundItem(it.id, it.fundName, it.fundTypeText, it.investmentManager?.logo ?: "", CurrencyFormatter.instance.formatRupiahDecimal(it.nav.value, 2), it.defaultReturn?.percentage?.formatSignedPercent() ?: "", it.defaultReturn?.nameText
                                ?: "", it.defaultReturn?.percentage?.let { percentage -> if (percentage == 0.0) ReturnColors.neutral else if (percentage > 0.0) ReturnColors.positive else ReturnColors.negative }
                                ?: ReturnColors.neutral, it.fundType, it.tags ?: emptyList(), it)
                    }
                    .forEach { fund ->
                        modelList.add(productItemModel { it.bind(ProductPurchaseInit(fund, this)) })
                    }
            }
            is DataState.Initial,
            is DataState.Error -> modelList.add(emptyState { it.bind(EmptyProductLabel(this)) })
            is DataState.Loading -> modelList.add(loadingItemModel { })
        }

        // The info item is added only when a built recommendation's name equals selectedFilterKey;
        // with no match, for example a blank key, nothing follows the products.
        when (val data = state.filterState) {
            is DataState.Success -> {
                val forwardingData =
                    presenter.buildRecommendations(data.data.recommendationTags)

                val selected = forwardingData.find { it.name == state.selectedFilterKey }

                selected?.let {
                    modelList.add(
                        filterInfoItemModel { view -> view.bind(ProductOtherItemInit(this, it)) }
                    )
                }
            }
        }

        (view?.findViewById<View>(R.id.recyclerView) as RecyclerView).fastAdapter.setItems(modelList)
    }

    override fun dispatchResult(result: NavigationEvent) {
        super.dispatchResult(result)

        // Only the filter sheet result with this request key and code is handled. If its bundle
        // lacks the key_selected_filter array, the method returns early and opens nothing.
        if (result.matches("request_code_product_filter_sheet", 8801)) {
            val selectedFilter = result.bundle.getStringArray("key_selected_filter")?.toList() ?: return

            val context = requireContext()
            val filterSheet = ProductFilterSheetFragment()
            // The selected filters are set on the new sheet's presenter before the sheet is shown.
            filterSheet.presenter.setFilters(selectedFilter)
            SheetFactory.create(context, filterSheet).show()
        }
    }

    /**
     * Android calls onAttach before onViewCreated, so the presenter's use cases are assigned here
     * before loadHome first reads them through the fetch steps.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val app = BMoneyApplication.getAppComponent() as AppComponent

        val subscriptionValidatorCompActionsFactory =
            ServiceFactory.investorApi(app.clientServiceProvider, app.clientServiceRemoteProvider)
        // DoubleCheck.provider memoises the factory, so both get() calls below return one
        // instance, shared by validatorActions and CheckoutActions.
        val subscriptionValidatorCompActionsProvider =
            DoubleCheck.provider(
                RepositoryFactory.subscriptionActions<ProductPageState>(
                    ProviderFactory.investorProfileUseCase(DoubleCheck.provider(subscriptionValidatorCompActionsFactory)),
                    app.bmoneyFlagsProvider,
                    app.tokenRepositoryProvider
                )
            )
        val validatorActions = subscriptionValidatorCompActionsProvider.get()
        val checkoutActions =
            CheckoutActions(subscriptionValidatorCompActionsProvider.get())

        val homeUseCase = HomeDopeMenuUseCaseImpl(
            HomeDopeRepositoryImpl(
                ServiceProvider.provideClientService(app.applicationModule)
            )
        )

        // The filter and filter-details repositories are built alike from the client service, the
        // DAO and user preferences. The product list repository also takes the remote client
        // service.
        val recommendationUseCase = ProductFilterUseCaseImpl(
            ProductFilterRepositoryImpl(
                ServiceProvider.provideClientService(app.applicationModule),
                ServiceProvider.provideTimelyDao(app.applicationModule),
                app.provideUserPreferences()
            )
        )

        val filterDetailsUseCase = ProductFilterDetailsUseCaseImpl(
            ProductFilterDetailsRepositoryImpl(
                ServiceProvider.provideClientService(app.applicationModule),
                ServiceProvider.provideTimelyDao(app.applicationModule),
                app.provideUserPreferences()
            )
        )

        val listUseCase = ProductListUseCaseImpl(
            ProductListRepositoryImpl(
                ServiceProvider.provideClientService(app.applicationModule),
                ServiceProvider.provideClientServiceRemote(app.applicationModule),
                ServiceProvider.provideTimelyDao(app.applicationModule),
                app.provideUserPreferences()
            )
        )

        val browserLauncher = app.clickHandlerProvider.get()

        val searchTracker = app.provideBmoneyTracker()

        screenProvider =
            ProductScreenProvider(
                validatorActions,
                checkoutActions,
                homeUseCase,
                recommendationUseCase,
                filterDetailsUseCase,
                listUseCase,
                browserLauncher,
                searchTracker
            )

        // The Fetch*Continuation steps read these fields through the presenter, so these
        // assignments must come before any load.
        with(presenter) {
            dopeMenuUseCase = screenProvider.dopeMenuUseCase
            productFilterUseCase = screenProvider.productFilterUseCase
            productFilterDetailsUseCase = screenProvider.productFilterDetailsUseCase
            productListUseCase = screenProvider.productListUseCase
            tracker = screenProvider.tracker
            subscriptionValidatorCompActions = screenProvider.subscriptionValidatorActions
        }
    }

    override fun onResume() {
        with(screenProvider) {
            // The subscription validator is reconnected to the checkout actions on every resume,
            // before the base class's onResume runs.
            subscriptionValidatorActions.setFragment(checkoutActions)
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads once here and again on each pull-to-refresh. ptrLayout must exist in the inflated
        // layout, or the cast fails.
        presenter.loadHome()
        (getView()?.findViewById<View>(R.id.ptrLayout) as PtrLayout)
            .setOnRefreshListener { presenter.loadHome() }
    }

    override fun getContentContainerId(): Int {
        // The base result is discarded, and the container id returned is always contentContainer.
        super.getContentContainerId()
        return R.id.contentContainer
    }

    /**
     * Each factory below passes the view class's hashCode and a constructor lambda to
     * MoleculeItemModel, attaches the caller's binder and adds an empty unbinder.
     */
    private fun emptyState(binder: (EmptyStateView) -> Unit): MoleculeItemModel<EmptyStateView> {
        return MoleculeItemModel(EmptyStateView::class.java.hashCode()) { context: Context -> EmptyStateView(context) }
            .withBinder(binder)
            .withUnbinder { }
    }

    private fun loadingItemModel(binder: (LoadingView) -> Unit): MoleculeItemModel<LoadingView> {
        return MoleculeItemModel(LoadingView::class.java.hashCode()) { context: Context -> LoadingView(context) }
            .withBinder(binder)
            .withUnbinder { }
    }

    private fun headerItemModel(binder: (ProductHeaderView) -> Unit): MoleculeItemModel<ProductHeaderView> {
        return MoleculeItemModel(ProductHeaderView::class.java.hashCode()) { context: Context -> ProductHeaderView(context) }
            .withBinder(binder)
            .withUnbinder { }
    }

    private fun recommendationDataItemModel(binder: (RecommendationChipsView) -> Unit): MoleculeItemModel<RecommendationChipsView> {
        return MoleculeItemModel(RecommendationChipsView::class.java.hashCode()) { context: Context -> RecommendationChipsView(context) }
            .withBinder(binder)
            .withUnbinder { }
    }

    private fun errorItemModel(binder: (ErrorStateView) -> Unit): MoleculeItemModel<ErrorStateView> {
        return MoleculeItemModel(ErrorStateView::class.java.hashCode()) { context: Context -> ErrorStateView(context) }
            .withBinder(binder)
            .withUnbinder { }
    }

    private fun filterDetailsItemModel(binder: (FilterDetailsView) -> Unit): MoleculeItemModel<FilterDetailsView> {
        return MoleculeItemModel(FilterDetailsView::class.java.hashCode()) { context: Context -> FilterDetailsView(context) }
            .withBinder(binder)
            .withUnbinder { }
    }

    private fun productItemModel(binder: (ProductView) -> Unit): MoleculeItemModel<ProductView> {
        return MoleculeItemModel(ProductView::class.java.hashCode()) { context: Context -> ProductView(context) }
            .withBinder(binder)
            .withUnbinder { }
    }

    private fun filterInfoItemModel(binder: (FilterInfoView) -> Unit): MoleculeItemModel<FilterInfoView> {
        // Unlike the other views, FilterInfoView also takes ContextFactory.INSTANCE as a second
        // constructor argument.
        return MoleculeItemModel(FilterInfoView::class.java.hashCode()) { context: Context -> FilterInfoView(context, ContextFactory.INSTANCE) }
            .withBinder(binder)
            .withUnbinder { }
    }
}
