/*
 * Bottom sheet that renders the product filter from FilterData and hands the chosen filters back
 * to its caller. setState rebuilds every row on each render: an info row, then for each category a
 * title and either one grouped row or one checkbox row per entry, with the footer action placed
 * through Sheet.SheetHelpers rather than the list. onAttach wires the use cases and tracker into
 * the FilterActions presenter, whose lateinit fields stay unset until then. putResponses writes
 * the selected keys and page into the result bundle, and onDestroy clears the handler's pending
 * work.
 */
package app.filter

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.ui.action.SingleActionView
import app.analytics.bmoney.BmoneyTracker
import app.bmoney.api.ProductFilterRepositoryImpl
import app.bmoney.api.ProductListRepositoryImpl
import app.bmoney.api.TopProductSearcher
import app.core.base.BaseFragment
import app.di.AppComponent as BmoneyComponentImpl
import app.di.ServiceProvider
import app.dialog.InfoPairView
import app.dropdown.CheckboxLabelView
import app.dropdown.HintComponent
import app.imageloader.getFastAdapter
import app.imageloader.setItems
import app.sheet2.Sheet
import app.startup.RepositoryFactory
import app.ui.block.TextBlockView
import com.quadenex.android.BMoneyApplication
import com.quadenex.android.R
import javax.inject.Provider
import domain.ProductDetailApiTag
import domain.ProductFilterCountUseCaseImpl
import domain.ProductFilterUseCaseImpl
import domain.UserApiTag
import scope.SingletonProvider
import app.filter.FilterScreenProvider as ScreenProvider
import ui.recycler.MoleculeItemModel

class FilterSheet :
        BaseFragment<FilterSheet, FilterActions, FilterData>(),
        Sheet {

    init {
        // The layout has to contain R.id.recyclerView, which setState looks up on each render.
        layoutResId = R.layout.fragment_recycler_view
    }

    /**
     * Result code the sheet closes with: its apply and clear actions set 8801, which the product
     * list's filter result handlers match; 0 (closed without choosing) reports no result.
     */
    @JvmField
    var requestCode: Int = 0

    override fun getRequestCode() = requestCode
    /**
     * This same string is the bundle key putResponses uses for the page number.
     */
    override fun getRequestKey() = "request_code_product_filter_sheet"
    override fun getPeekHeight() = -3
    override fun isExpandable() = false
    override fun getIdentifier() = "ProductFilterSheet"

    lateinit var screenProvider: ScreenProvider<ProductDetailApiTag, UserApiTag, BmoneyTracker>
    /**
     * Runs on the main looper; anything posted to it is dropped in onDestroy.
     */
    @JvmField var handler = Handler(Looper.getMainLooper())

    override fun createPresenter(state: FilterData) = FilterActions(state)

    /** The presenter under the name the Java click handlers call it by. */
    fun getActions(): FilterActions = getPresenter()

    override fun createInitialState() = FilterData()

    override fun setState(state: FilterData) {

        val items = mutableListOf<MoleculeItemModel<*>>()

        // The header is patched again with the current state on every render.
        Sheet.SheetHelpers.patchHeader(this, SetSheetHeaderLambda(this, state))

        val infoBinder = InfoRowLambda(this, state)
        val infoItem = MoleculeItemModel(InfoPairView::class.java.hashCode(), ConfigBuilderFactory())
        infoItem.withBinder(ApplyConfigBlock(infoBinder))
        infoItem.withUnbinder(ClearFilterLambda.INSTANCE)
        items.add(infoItem)

        // Rows keep the order of state.categories, each with its title row first.
        for (category in state.categories) {
            val title = category.categoryName
            val labelItemView = TitleItemLambda(title)
            val item = MoleculeItemModel(TextBlockView::class.java.hashCode(), CreateBuilderFactory())
            item.withBinder(ForwardActionOne(labelItemView))
            item.withUnbinder(SubmitFilterLambda.INSTANCE)
            items.add(item)

            // For a category with 3 tags, "button" gives the title plus 1 grouped row, and any
            // other listType gives the title plus 3 checkbox rows.
            if (category.listType == "button") {

                // A category with no options still gets its title row; continue skips only its
                // option rows.
                val options = state.optionsByKey[category.categoryName] ?: continue

                val categoryName = category.categoryName

                val entries = BuildEntryItemsLambda(this, options, categoryName)
                val item_ = MoleculeItemModel(HintComponent::class.java.hashCode(), CreateContextLambda())
                item_.withBinder(ForwardActionThree(entries))
                item_.withUnbinder(ShowFilterLambda.INSTANCE)
                // The grouped row is identified by its category name.
                item_.withIdentifier(categoryName)
                items.add(item_)
            }
            else {

                // Same skip as above: a missing options list leaves only the title row.
                val options = state.optionsByKey[category.categoryName] ?: continue

                val categoryName = category.categoryName

                options.forEach { option ->
                    val entryCheckbox = EntryCheckboxLambda(option, this, categoryName)
                    val item_ = MoleculeItemModel(CheckboxLabelView::class.java.hashCode(), CreateListBuilderFactory())
                    item_.withBinder(ForwardActionFive(entryCheckbox))
                    item_.withUnbinder(ToggleFilterLambda.INSTANCE)
                    items.add(item_)
                }
            }
        }
        // The !! throws if setState runs while the fragment has no view.
        val recyclerView = view?.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView!!.getFastAdapter().setItems(items)

        // The footer action is built from the same state but set on the sheet outside the recycler
        // list.
        val actionItemBinder = FilterActionItemBinder(this, state)
        val itemView = SingleActionView::class.java.hashCode()
        val item = MoleculeItemModel(itemView, CreateChipBuilderFactory())
        item.withBinder(ForwardActionSeven(actionItemBinder))
        item.withUnbinder(CollapseFilterLambda.INSTANCE)
        Sheet.SheetHelpers.setItems(this, listOf(item))
    }

    override fun putResponses(responses: Bundle) {

        super.putResponses(responses)
        val presenter = presenter
        // This reflects the selected flags in optionsByKey now, not the stored selectedKeys.
        val selectedQueries = presenter.selectedTags
        responses.putStringArray("key_selected_filter", selectedQueries.toTypedArray())
        // The page goes in under the request key string, beside the selected keys array.
        responses.putInt(requestKey, presenter.state.page)
    }

    override fun onAttach(context: Context) {

        super.onAttach(context)
        val component = BMoneyApplication.getAppComponent() as BmoneyComponentImpl
        // The factory is built from the component's client, dao and token providers.
        val searcherFactory: Provider<TopProductSearcher> = RepositoryFactory.createFromClient(component.clientServiceProvider, component.timelyDaoProvider, component.tokenRepositoryProvider)
        val uninitialized = SingletonProvider.UNINITIALIZED
        // Wraps the factory so the searcher is created only once.
        val searcherProvider: Provider<TopProductSearcher> = if (searcherFactory !is SingletonProvider<*>) SingletonProvider(searcherFactory) else searcherFactory

        // Bundles the count use case (a list repository plus one searcher instance, fetched now
        // through get()), the filter use case over its own repository, and the tracker.
        screenProvider = ScreenProvider(
                ProductFilterCountUseCaseImpl(ProductListRepositoryImpl(ServiceProvider.provideClientService(component.applicationModule), ServiceProvider.provideClientServiceRemote(component.applicationModule), ServiceProvider.provideTimelyDao(component.applicationModule), component.provideTokenRepository()), searcherProvider.get()),
                ProductFilterUseCaseImpl(ProductFilterRepositoryImpl(ServiceProvider.provideClientService(component.applicationModule), ServiceProvider.provideTimelyDao(component.applicationModule), component.provideTokenRepository())),
                component.provideClientHolder())
        val presenter = presenter
        // These assignments fill the presenter's lateinit fields; calling its loaders before this
        // point throws.
        presenter.productFilterCountUseCase = screenProvider.productDetailApi
        presenter.productFilterUseCase = screenProvider.userApi
        presenter.bmoneyTracker = screenProvider.tracker
    }

    override fun onResume() {

        super.onResume()
        val provider = screenProvider
        val tracker = provider.tracker
        // The screen path is logged on every resume.
        tracker.trackScreen("/bmoney/product_filter")
    }

    override fun onDestroy() {
        super.onDestroy()

        // A null token removes every callback and message still queued on this handler.
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        const val ZERO = 0
    }
}
