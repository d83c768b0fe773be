/*
 * Loads one product detail for a screen and, when the alternate page is requested, forwards the
 * loaded product straight to the navigator. Callers first set the product id and flags through
 * updateState; onCreate then fetches by that id in a coroutine, pushes the result with setState
 * and only afterwards checks the flag. The navigator is the only entry in the lazily built action
 * list.
 */
package app.product2

import android.os.Bundle
import app.analytics.bmoney.BmoneyTracker
import app.analytics.bmoney.ScreenNameDelegate
import app.analytics.bmoney.ScreenNameProvider
import app.mvi.base.ActionsPresenter
import app.state.DataState
import app.ui2.BaseViewModel
import checkout.subscription.SubscriptionValidatorCompositeActions
import com.rensavan.android.lib.core.util.AppConstants
import domain.ProductDetailApi
import kotlinx.coroutines.launch

class ProductDetailActions(
    state: ProductDetailPageState,
    val repository: ProductDetailApi,
    @JvmField val navigator: SubscriptionValidatorCompositeActions<ProductDetailPageState>,
    @JvmField val tracker: BmoneyTracker
) : ActionsPresenter<ProductDetailFragment, ProductDetailActions, ProductDetailPageState>(state), ScreenNameProvider {

    val presenter = ScreenNameDelegate(state)

    val lazyActions = lazy {
        listOf(
            navigator

        )
    }
    /**
     * The id is stored in pageTitle, which onCreate passes to fetchProductDetail, so this has to
     * run before onCreate.
     */
    fun updateState(id: String, useAltPage : Boolean = false, isRefreshing: Boolean = false) {
        state.pageTitle = id
        state.useAltPage  =useAltPage
        state.isRefreshing = isRefreshing
    }
    override fun setReferrerScreen(referrerScreen: String?) {
        presenter.setReferrerScreen(referrerScreen)
    }



    /**
     * Both lifecycle entries attach the actions before their own work; here the tracker then
     * receives the current state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        attachActions()
        tracker.setState(state)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        attachActions()
        launch(AppConstants.secondaryFormat) {
            state.productResource = repository.fetchProductDetail(state.pageTitle)
            setState(state)
            if (state.useAltPage) {
                val successStat = state.productResource
                // Navigation happens only for a successful load; any other result is just rendered
                // by setState.
                if(successStat is DataState.Success)
                    navigator.onProductSelected(successStat.data)
            }

        }
    }

    override fun getScreenName(): String {
        return presenter.getScreenName()
    }

    override fun getActions(): List<BaseViewModel<ProductDetailPageState>> = lazyActions.value

    companion object {
        /** updateState with its default arguments, as the Java product-detail route calls it (mask bits 2 and 4: the defaults). */
        @JvmStatic
        fun updateState(actions: ProductDetailActions, id: String, useAltPage: Boolean, isRefreshing: Boolean, mask: Int) {
            // For example, mask 6 forces both flags to false, while mask 2 forces only useAltPage
            // and keeps the passed isRefreshing.
            actions.updateState(id, if (mask and 2 != 0) false else useAltPage, if (mask and 4 != 0) false else isRefreshing)
        }
    }
}
