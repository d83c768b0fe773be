package app.product.screen

import analytics.UserPreferences
import app.actions.ScopedViewModel
import screens.ComponentFactory
import app.mvi.MviActions
import app.mvi.`MviActions$StateUpdater` as StateUpdater
import app.fragment.MessageDisplays
import app.product2.ProductDetailFragment
import app.storage.cache.LastSearchProduct
import com.quadenex.android.lib.tungku.data.BmoneyProduct
import com.rensavan.android.lib.core.util.AppConstants
import domain.ProductMappingCallback
import domain.SearchUseCase
import domain.SearchUseCaseImpl
import domain.UserApiTag
import kotlinx.coroutines.launch
import com.quadenex.android.BMoneyApplication

class ProductListPresenter(initialState: ProductListState): ScopedViewModel<ProductSearchFragment, ProductListPresenter, ProductListState>(initialState){
    lateinit var appPref: UserPreferences
    lateinit var searchUseCase: SearchUseCase
    /**
     * Lateinit fields must be assigned before any load or search runs, or access throws.
     */
    lateinit var productFilterUseCase: UserApiTag

    fun loadLastSearch() {
        // Runs on the IO dispatcher; the mapping callback replaces the whole product list and
        // re-renders.
        launch(AppConstants.ioDispatcher) {
            (searchUseCase as SearchUseCaseImpl).dbManager.loadLastSearch(ProductMappingCallback({ products ->
                state.products = products
                publishState(state)
            }, searchUseCase as SearchUseCaseImpl))
        }
    }

    fun openProduct(product: BmoneyProduct) {
        // Stores the product, stamped with the current time, in the last-search cache.
        launch(AppConstants.ioDispatcher) {
            (searchUseCase as SearchUseCaseImpl).dbManager.insert(LastSearchProduct(product.id, product.fundName, product.fundTypeText, product.investmentManager?.logo ?: "", System.currentTimeMillis()))
        }
        // Opens the product detail screen right away, without waiting for the insert
        runOnFragment {
            val productId = product.id.toString()
            val activity = it.requireActivity()
            val fragment = ProductDetailFragment()
            fragment.presenter.updateState(productId)
            MessageDisplays.show(ComponentFactory.create(activity, fragment), null)
        }
    }

    /** Takes the search screen's dependencies from the holder that the fragment builds on attach. */
    fun checkout(screenProvider: SearchScreenProvider) {
        appPref = BMoneyApplication.getAppComponent().provideUserPreferences()
        searchUseCase = screenProvider.searchUseCase
        productFilterUseCase = screenProvider.productFilterUseCase
    }

    /** Re-renders the given state, as the tooltip's close handler asks for it. */
    fun render(state: ProductListState) = publishState(state)

    /** The screen's first load: the last searched products, shown until a query is typed. */
    fun init() = loadLastSearch()

    companion object{
        /**
         * Shared by the extension functions in this package so every update swaps state and
         * triggers a full render.
         */
        fun ProductListPresenter.publishState(state: ProductListState) {
            this.state = state
            setState(state)
        }
    }
}
