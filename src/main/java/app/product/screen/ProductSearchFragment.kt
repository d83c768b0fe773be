/*
 * Shows a product search screen as a recycler view whose items are rebuilt from presenter state on
 * every update. setState turns the product DataState into a list of item models: product rows on
 * success, a not-found block on initial or error, and on loading a title with product rows, a hint
 * block, an optional tooltip and separators. Query edits are debounced on a main-looper handler
 * before SearchRunnable runs. onAttach builds the screen provider and hands it to the presenter,
 * onActivityCreated then initialises the presenter and loads products, and onResume uses the
 * provider's navigator, so onAttach must come first.
 */
package app.product.screen

import app.imageloader.getFastAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bmoney.api.ProductFilterRepositoryImpl
import app.ui.block.TitleBlockView
import callbacks.SearchRunnable
import app.imageloader.setItems
import com.quadenex.android.BMoneyApplication
import com.quadenex.android.R
import com.rensavan.android.lib.component.atom.structure.LineView
import com.rensavan.android.lib.core.util.AppConstants
import app.state.DataState
import app.di.ServiceProvider
import domain.ProductFilterUseCaseImpl
import domain.SearchUseCaseImpl
import app.drawable.DrawableWrapper
import app.dropdown.HintComponent
import ui.components.FullEmptyStateView
import app.fund.list.FilterResultFragment
import app.config2.WebDrawableUrl
import com.mikepenz.fastadapter.items.AbstractItem
import kotlinx.coroutines.launch
import app.product.screen.SearchScreenProvider as KycScreenProvider
import base.BaseFragment
import app.navbar.NavBarHolder
import app.ui.navbar.NavBarFragmentBase
import navigation.NavigationEvent
import app.product.ui2.SearchNavBarView
import app.product.ui2.SearchTooltipView
import app.product.ui2.SimpleProductView
import ui.recycler.MoleculeItemModel
import screens.ComponentFactory
import app.dialog.SeparatorView
import app.sticky.ActionKeys
import app.ui.Component
import app.ui.Spacing
import visibility.AnimatedVisibility as VisibilityAware

class ProductSearchFragment : BaseFragment<ProductSearchFragment, ProductListPresenter, ProductListState>(),
    VisibilityAware,
    NavBarFragmentBase<SearchNavBarView> {

    companion object {
        const val ZERO_VALUE = 0
    }

    /**
     * Assigned only in onAttach; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var screenProvider: KycScreenProvider

    /**
     * Built from the SearchNavBarView constructor reference and returned by getHolder for the nav
     * bar base.
     */
    private val adapterHolder =
        NavBarHolder(::SearchNavBarView)

    /**
     * Bound to the main looper so the delayed SearchRunnable runs on the UI thread; shared by
     * every onQueryChanged call for debouncing.
     */
    private var handler: Handler = Handler(Looper.getMainLooper())

    init {
        // The layout must contain R.id.recyclerView, which setState looks up on each update.
        layoutResId = R.layout.fragment_recycler_view
    }

    override fun createPresenter(state: ProductListState) = ProductListPresenter(state)

    override fun createInitialState() = ProductListState()

    override fun setState(state: ProductListState) {
        // Built fresh on each call and swapped into the adapter at the end, so an Idle state,
        // which adds nothing, leaves the list empty.
        val viewModels = mutableListOf<AbstractItem<*, *>>()

        // The toolbar is reconfigured on every state update, not once.
        adapterHolder.getOrCreate(requireContext())
            .configure(ToolbarBinder(this))

        when (val productState = state.productsState) {
            is DataState.Success -> {
                productState.data.forEach { product ->
                    val productBinder = RecommendedProductItemBinder(product, this)
                    // Each item is keyed by the hash of its view class, so all product rows share
                    // one identifier.
                    viewModels.add(MoleculeItemModel(
                        SimpleProductView::class.java.hashCode(),
                        SearchBarWithPaddingFactory()
                    ).apply {
                        withBinder { it.configure(productBinder) }
                        // The unbinder resets the view when the row is unbound.
                        withUnbinder(ProductListReloader.INSTANCE)
                    })
                }
            }
            is DataState.Initial, is DataState.Error -> {
                // Initial and Error both end in the same not-found block; no error detail is
                // shown.
                addNotFoundItem(viewModels)
            }
            is DataState.Loading -> {
                // The title, the product rows and their separator appear only when state.products
                // has entries; the hint block and the trailing separator below are added either
                // way.
                if (state.products.isNotEmpty()) {
                    val titleBinder = LastSearchTitleBinder(this)
                    viewModels.add(MoleculeItemModel(
                        TitleBlockView::class.java.hashCode(),
                        ProductCarouselFactory()
                    ).apply {
                        withBinder { it.configure(titleBinder) }
                        withUnbinder(CarouselResetActionHandler.INSTANCE)
                    })
                    state.products.forEach { product ->
                        val productBinder = ProductItemBinder(product, this)
                        viewModels.add(MoleculeItemModel(
                            SimpleProductView::class.java.hashCode(),
                            SearchBarFactory()
                        ).apply {
                            withBinder { it.configure(productBinder) }
                            withUnbinder(ResetActionHandler.INSTANCE)
                        })
                    }
                    addFilterItem(viewModels)
                }
                val listBuilder = ProductListBuilder(this, state)
                viewModels.add(MoleculeItemModel(
                    HintComponent::class.java.hashCode(),
                    SearchBarWithBoundsFactory()
                ).apply {
                    withBinder { it.configure(listBuilder) }
                    withUnbinder(FilterClearActionHandler.INSTANCE)
                })

                val appPref = presenter.appPref
                // The tooltip row appears only while this preference flag is set.
                if (appPref.isShowTooltipSearch) {
                    val tooltipBinder = SearchTooltipBinder(this)
                    viewModels.add(MoleculeItemModel(
                        SearchTooltipView::class.java.hashCode(),
                        TextSearchBarFactory()
                    ).apply {
                        withBinder { it.configure(tooltipBinder) }
                        withUnbinder(ProductClearActionHandler.INSTANCE)
                    })
                }
                addFilterItem(viewModels)

            }
            is DataState.Idle -> {

            }
        }
        // view is null before the view exists or after it is destroyed, and the !! then throws a
        // NullPointerException.
        val recyclerView = view?.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView!!.getFastAdapter()
            .setItems(viewModels)
    }

    override fun dispatchResult(event: NavigationEvent) {
        super.dispatchResult(event)
        // Reacts only to a result carrying this request key and code; any other event gets just
        // the base handling.
        if (event.matches("request_code_product_filter_sheet", 8801)) {
            // A missing string array makes the chain null, so nothing opens.
            event.bundle.getStringArray("key_selected_filter")?.toList()?.let {
                val context = requireContext()
                val filterResultFragment = FilterResultFragment()
                // Filters are handed to the new fragment's presenter before it is shown.
                filterResultFragment.presenter.setFilters(it)
                ComponentFactory.create(context, filterResultFragment).show()
            }
        }
    }

    /**
     * With "a", "ab", "abc" typed 300 ms apart, each call drops the pending runnable and reposts,
     * so only "abc" is searched, 1000 ms after the last keystroke. Passing null removes every
     * callback and message on this handler.
     */
    @JvmField val onQueryChanged: (Component, String) -> Unit = { _: Component, query: String ->
        // Debounce: only the last query typed within a second starts a search
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(SearchRunnable(this, query), 1000)
    }


    fun addFilterItem(viewModels: MutableList<AbstractItem<*, *>>) {
        // Appends a horizontal divider row whose view is created with Spacing margins.
        viewModels.add(MoleculeItemModel<SeparatorView>(
            SeparatorView::class.java.hashCode(),
            { context: Context ->
                SeparatorView(context).also {
                    it.updateMargins(
                        Spacing.x16,
                        Spacing.x12,
                        Spacing.x16,
                        Spacing.x0
                    )
                }
            }
        ).apply {
            withBinder {
                // The state handed to configure is cast to LineView.LineState, so a different
                // state type fails with ClassCastException.
                it.configure { with(it as LineView.LineState) {
                    orientation = LineView.Orientation.horizontal
                    color = ActionKeys.divider
                } }
            }
            // Clearing state on unbind keeps a reused view from showing old settings.
            withUnbinder { it.clearState() }
        })
    }

    fun addNotFoundItem(
        viewModels: MutableList<AbstractItem<*, *>>
    ) {
        // Appends the full empty-state block shown when no products can be listed.
        viewModels.add(MoleculeItemModel<FullEmptyStateView>(
            FullEmptyStateView::class.java.hashCode(),
            {
                // Adds Spacing.x32 padding through Component.setPadding when the view is created.
                FullEmptyStateView(it).also { Component.setPadding(it, null, Spacing.x32, null, null, 0, null) }
            }
        ).apply {
            withBinder {
                it.configure { with(it) {
                    // The illustration is a web drawable named by file, not a bundled resource.
                    setImage(
                        DrawableWrapper(
                            WebDrawableUrl.createDrawable(
                                "bmoney_medium_not_found.png"
                            )
                        )
                    )
                    this.setTitle(getString(R.string.searchScreen_title_not_found))
                    this.setDescription(
                        getString(R.string.searchScreen_subtitle_not_found)
                    )
                } }
            }
            withUnbinder { it.clearState() }
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // init runs before the load is launched, so loadProducts sees an initialised presenter.
        presenter.init()
        val presenter = this.presenter
        // The load runs as a coroutine on AppConstants.dispatcher, not on the calling thread.
        presenter.launch(AppConstants.dispatcher) { presenter.loadProducts() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val component = BMoneyApplication.getAppComponent()
        // Wires the search and filter use cases from services taken from the application
        // component.
        screenProvider = KycScreenProvider(
            appContent = component.appContext(),
            searchUseCase = SearchUseCaseImpl(
                component.productSearcher(),
                component.dbManager()
            ),
            productFilterUseCase = ProductFilterUseCaseImpl(
                ProductFilterRepositoryImpl(
                    ServiceProvider.provideClientService(component.applicationModule),
                    ServiceProvider.provideTimelyDao(component.applicationModule),
                    component.provideTokenRepository()
                )
            ),
            autoForwardNavigateTo = component.autoForwardNavigateTo(),
            clientCredentialsStorage = component.provideClientHolder()
        )
        // Hands the screen's dependencies over to the presenter
        presenter.checkout(screenProvider)
    }

    /**
     * Names the NavBarFragmentBase implementation, as Kotlin requires when more than one supertype
     * supplies the member.
     */
    override fun setVisibleAnimated(visible: Boolean, onDone: ((view: View) -> Unit)?) =
        super<NavBarFragmentBase>.setVisibleAnimated(visible, onDone)

    @SuppressLint("ResourceType")
    override fun createView(layoutResId: Int, inflater: LayoutInflater, root: ViewGroup?) =
        super<NavBarFragmentBase>.createView(layoutResId, inflater, root)

    override fun createView(view: View, inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean) =
        super<NavBarFragmentBase>.createView(view, inflater, root, attachToRoot)

    override fun onResume() {
        super.onResume()
        // Sends this route to the navigator on every resume, not only the first.
        screenProvider.navigator().navigateTo("/bmoney/product_search")
    }

    /**
     * Delegates to NavBarFragmentBase like the other view-creation overrides.
     */
    override fun getLayoutId(): Int = super<NavBarFragmentBase>.getLayoutId()

    override fun getHolder() = adapterHolder
}
