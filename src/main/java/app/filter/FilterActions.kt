/*
 * Loads the filter categories and descriptions for the current query type, turns each category's
 * tags into FilterEntry rows under the category name, and keeps a count of matching products up to
 * date. onCreate fetches the filter data on a coroutine, fills the state, renders, then requests a
 * count when expandedKeys is not empty. filterMetaProductList sets countState to Idle and applies
 * it before the async count call, then stores the count and renders again. toggleSelection changes
 * entries in place, and selectedTags gathers the selected filterKeys across every category.
 */
package app.filter

import android.os.Bundle
import app.analytics.bmoney.BmoneyTracker
import app.mvi.MviActions
import app.state.DataState
import com.rensavan.android.lib.core.util.AppConstants
import domain.ProductDetailApiTag
import domain.ProductFilterCountUseCaseImpl
import domain.ProductFilterUseCaseImpl
import domain.UserApiTag
import kotlinx.coroutines.launch

class FilterActions(state: FilterData) : MviActions<FilterSheet, FilterActions, FilterData>(state) {
    /**
     * Declared as ProductDetailApiTag but cast to ProductFilterCountUseCaseImpl in
     * filterMetaProductList, so any other implementation throws ClassCastException there.
     */
    lateinit var productFilterCountUseCase: ProductDetailApiTag
    lateinit var productFilterUseCase: UserApiTag
    lateinit var bmoneyTracker: BmoneyTracker

    override fun onCreate(savedState: Bundle?) {

        launch(AppConstants.secondaryFormat) {

            // On a non-Success result the state keeps its old categories and nothing is rendered,
            // but the count step below still runs.
            val t1 = (productFilterUseCase as ProductFilterUseCaseImpl).retrieveMutualFundProductFilter(state.queryType)

            if (t1 is DataState.Success) {
                val retrieveMutualFundProductFilter = t1.data

                val cats = retrieveMutualFundProductFilter.categories
                state.categories = cats
                val descs = t1.data.descriptions
                state.descriptions = descs
                // Each category replaces the list stored under its name, so a repeated
                // categoryName keeps only the last one's tags; the first FilterEntry argument is
                // whether the tag's filterKey is in expandedKeys.
                state.categories.forEach { category ->
                    val optionsByKey = state.optionsByKey
                    val key = category.categoryName
                    val tags = category.tags
                    val categoryId = category.selectionType
                    optionsByKey[key] = tags.map {
                        FilterEntry(
                                state.expandedKeys.contains(it.filterKey),
                                it.filterKey,
                                it.name,
                                categoryId,
                        )
                    }
                }

                state = state
                dispatchRender(MviActions.RenderType.fullRender, MviActions.StateUpdater(state, this@FilterActions))
            }
            val d = state.expandedKeys.isEmpty()
            if (!d) {
                filterMetaProductList()
            }
        }
    }

    fun filterMetaProductList() {
        state.countState = DataState.Idle()

        applyState(state)

        launch(AppConstants.secondaryFormat) {
            val t = state
            val useCase = productFilterCountUseCase as ProductFilterCountUseCaseImpl
            // The flag is true only when queryType is exactly "top_performance".
            val topPerf = t.queryType == "top_performance"
            val keys = state.selectedKeys
            // Keys come from the stored selectedKeys, while tags come from the entries currently
            // marked selected.
            val topPerfTags = selectedTags
            t.countState = useCase.filterProductCount(topPerf, keys, topPerfTags)

            val t1 = state
            val countState = t1.countState
            // Any result other than Success, failures included, sets the count to 0.
            t1.selectedCount = if (countState is DataState.Success) {
                countState.data
            } else 0

            state = state
            dispatchRender(MviActions.RenderType.fullRender, MviActions.StateUpdater(state, this@FilterActions))
        }
    }

    fun updateState(
        page: Int?,
        queryType: String?,
        expandedKeys: List<String>?,
        selectedKeys: List<String>?,
        hasChanges: Boolean,
    ) {
        // A null argument leaves that field unchanged, while hasChanges is always overwritten;
        // expandedKeys becomes a HashSet, so duplicates collapse.
        page?.let { state.page = it }
        queryType?.let { state.queryType = it }
        expandedKeys?.let { state.expandedKeys = it.toHashSet() }
        selectedKeys?.let { state.selectedKeys = it }
        state.hasChanges = hasChanges
    }

    fun toggleSelection(itemSelector: FilterEntry, categoryName: String) {

        // An unknown category changes nothing and applies no state.
        val entries = state.optionsByKey[categoryName] ?: return

        // Entries match by name. With entries A (selected) and B, tapping B in a "single" category
        // sets A to false and B to true; in any other category only B flips and the rest are
        // skipped.
        entries.forEach { entry ->
            entry.selected = when {

                entry.name == itemSelector.name -> !entry.selected

                itemSelector.selectionType == "single" -> false

                else -> return@forEach
            }
        }

        applyState(state)
    }

    val selectedTags: List<String>
        get()  {
            val a1 = mutableListOf<String>()
            // Keys come out in the map's iteration order, category by category.
            state.optionsByKey.forEach { (_, value) ->
                value
                    .filter { it.selected }
                    .map { it.filterKey }
                    .apply { a1.addAll(this) }
            }
            return a1
        }

    /** selectedTags under the name FilterTrackingClick reads it by. */
    fun getSelectedTagsOrThrow(): List<String> = selectedTags
}
