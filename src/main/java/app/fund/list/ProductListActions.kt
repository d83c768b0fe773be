/*
 * Presenter for the product list: it reacts to sort and filter sheet results, loads products a
 * page at a time into the view model and decides when the list has ended. A load marks
 * productsState Idle while it runs, fetches on the background dispatcher, maps each product to a
 * FundItem and then asks for a full render. The use cases and the validator are lateinit, and the
 * fragment's onAttach must assign them before any fetch or getActions call.
 */
package app.fund.list

import navigation.NavigationEvent
import app.mvi.MviActions.RenderType.fullRender
import app.mvi.base.ActionsPresenter
import screens.ComponentFactory
import app.state.DataState
import app.sticky.Colors as AppColors
import app.sticky.formatSignedPercent
import app.ui2.BaseViewModel
import lists.ListFactory
import checkout.subscription.SubscriptionValidatorCompositeActions
import com.quadenex.android.lib.tungku.data.BmoneyProduct
import com.rensavan.android.lib.core.util.AppDispatchers
import com.rensavan.android.lib.core.util.CurrencyFormatter
import domain.ProductFilterDetailsUseCase
import domain.ProductListUseCase
import domain.ProductListUseCaseImpl
import kotlinx.coroutines.launch

class ProductListActions(
    state: FundFilterViewModel
) : ActionsPresenter<ProductListFragment, ProductListActions, FundFilterViewModel>(state) {

    override fun bindAction(action: NavigationEvent) {
        super.bindAction(action)
        // Both sheets answer with request code 8801, so the event key tells the sort result from
        // the filter result; any other event gets only the base handling.
        when {
            // Handle sort type change
            action.matches(
                key = "radio_selector_list_draggable",
                requestCode = 8801
            ) -> {
                // A missing selection becomes an empty string before the sort option selector
                // runs.
                state.sortType = action.bundle.getString("selected_radio_selector_list_draggable") ?: ""
                runOnActivity(SortOptionSelector(state.sortType, this) as (androidx.fragment.app.FragmentActivity) -> Unit)
            }
            // Handle product filter selection
            action.matches(
                key = "request_code_product_filter_sheet",
                requestCode = 8801
            ) -> {
                // Without a filter array in the bundle nothing changes; otherwise the chosen types
                // replace the old ones and a result sheet built from them is shown.
                action.bundle.getStringArray("key_selected_filter")?.let { items ->
                    val superLink = items.toList()
                    state.selectedTypes.clear()
                    state.selectedTypes.addAll(superLink)

                    runOnFragment { fragment ->
                        val toolbarASC = state.selectedTypes
                        val fundFilterSheet = FilterResultFragment().apply {
                            presenter.setFilters(toolbarASC)
                        }

                        ComponentFactory.create(
                            fragment.requireContext(),
                            fundFilterSheet
                        ).show()
                    }
                }
            }
        }
    }

    fun fetchProductList(
        isNextPage: Boolean,
    ) = with(state) {
        // prevent multiple fetch
        if (productsState !is DataState.Idle && !isNextPage || !(productsState is DataState.Idle) && isNextPage && !isEndOfList() ) {
            productsState = DataState.Idle()

            // set page offset
            val page = if (isNextPage) {
                // The offset counts items already loaded, not pages: with 20 funds the next
                // request asks for 10 starting at 20.
                funds.size.toLong()
            } else {
                0L
            }

            // fetch list & set state
            launch(AppDispatchers.background) {
                productsState = (productListUseCase as ProductListUseCaseImpl).fetchProducts(
                    savedSortKey,
                    savedFundType,
                    page,
                    10L,
                    selectedTypes
                )

                // if success
                if(productsState is DataState.Success) {
                    // reset unless appending to existing products
                    if (!isNextPage) {
                        funds.clear()
                    }
                    funds.addAll((productsState as DataState.Success<List<BmoneyProduct>>).data.map {
                        FundItem(
                            it.id,
                            it.fundName,
                            it.fundTypeText,
                            it.investmentManager?.name,
                            CurrencyFormatter.instance.formatRupiahDecimal(
                                it.nav.value,
                                2
                            ),
                            it.defaultReturn?.percentage?.formatSignedPercent() ?: "",
                            it.defaultReturn?.nameText ?: "",
                            when (it.defaultReturn?.percentage ?: 0.0) {
                                // A missing return counts as 0.0 and gets the neutral color; above
                                // zero is positive, below zero is negative.
                                0.0 -> AppColors.neutral
                                in 0.0..Double.POSITIVE_INFINITY -> AppColors.positive
                                else -> AppColors.negative
                            },
                            it.fundType,
                            it.tags ?: emptyList(),
                            it
                        )
                    })
                } else if (productsState is DataState.Initial && !isNextPage){ funds.clear() }

                // Renders after every outcome, including ones that leave funds untouched.
                render(fullRender)
            }
        }
    }

    /**
     * Initial counts as the end. A Success ends the list when it holds fewer than 10 items, e.g.
     * 7, while a null list maps to Int.MAX_VALUE and so never ends it. Every other state returns
     * false.
     */
    fun isEndOfList(): Boolean {
        return when (state.productsState) {
            is DataState.Initial -> true
            is DataState.Success -> {
                ((state.productsState as DataState.Success<List<BmoneyProduct>>).data?.size ?: Int.MAX_VALUE) < 10
            }
            else -> false
        }
    }

    // Dependencies
    lateinit var productListUseCase: ProductListUseCase
    lateinit var productDetailUseCase: ProductFilterDetailsUseCase
    lateinit var subscriptionValidatorCompActions: SubscriptionValidatorCompositeActions<FundFilterViewModel>
    override fun getActions(): List<BaseViewModel<FundFilterViewModel>> {
        return ListFactory.of(
            subscriptionValidatorCompActions
        )
    }
}
