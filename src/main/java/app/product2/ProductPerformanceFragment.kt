/*
 * Renders a product's performance screen as one recycler list that is rebuilt from scratch on
 * every state update. setState takes the presenter's summary and chart data and adds, in order, an
 * info item, a line chart, a period selector and a note item, then hands the list to the adapter.
 * The chart and the period selector depend on whether the NAV state is a success. productUseCase
 * is filled only when the presenter is created, and the presenter's actions receive it.
 */
package app.product2

import android.view.Gravity
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import app.imageloader.getFastAdapter
import app.imageloader.setItems
import app.dropdown.HighContrastSelectionBlock
import app.dropdown.HintComponent
import app.dialog.SeparatorView
import app.dialog.StackedInfoView
import app.di.AppComponent
import app.di.AppComponent.NetworkComponentImpl
import app.product.ui.LineChartView
import app.state.DataState
import app.ui.Component
import app.ui.Spacing
import app.ui.block.TextBlockView
import app.theme.TextStyle
import app.sticky.ActionKeys
import com.quadenex.android.BMoneyApplication
import com.quadenex.android.R
import com.quadenex.android.lib.tungku.data.BmoneyProductDetail
import com.rensavan.android.lib.component.atom.structure.LineView
import domain.ProductDetailApi
import kyc.PerformanceChartData
import model.BaseItemModel as AnyItem
import ui.components.SeparatorLineView
import ui.recycler.MoleculeItemModel

class ProductPerformanceFragment : BaseFragment<ProductPerformanceFragment, ProductDetailPerformanceActions, ProductDetailState>(
    R.layout.fragment_recycler_view
) {

    /**
     * Being lateinit, reading this before createPresenter has assigned it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var productUseCase: ProductDetailApi
    /**
     * Maps risk keys to localized labels. The lazy wrapper defers getString until first access,
     * which needs the fragment to be attached to a context.
     */
    @JvmField val riskOptions = lazy {
        mapOf(
            "Low" to getString(R.string.label_risk_low),
            "Moderate" to getString(R.string.label_risk_moderate),
            "High" to getString(R.string.label_risk_high)
        )
    }

    override fun createPresenter(uiState: ProductDetailState): ProductDetailPerformanceActions {
        // Both casts assume these concrete component types, and any other implementation fails
        // with ClassCastException.
        val component = (BMoneyApplication.getAppComponent() as AppComponent).networkComponentFactory()
            .createComponent() as NetworkComponentImpl
        productUseCase = component.productDetailUseCase.get()

        return ProductDetailPerformanceActions(uiState, productUseCase)
    }

    override fun createInitialState(): ProductDetailState = ProductDetailState()

    /**
     * Every call builds a fresh list and replaces the adapter's items, so anything not re-added
     * here disappears from the screen.
     */
    override fun setState(uiState: ProductDetailState) {
        // With no holder the new state is simply not stored, but the list is still rebuilt.
        viewModelHolder?.state = uiState
        val itemList: MutableList<AnyItem> = mutableListOf()

        val summary = presenter.buildSummary(uiState.product)
        val summaryItems = PerformanceItemsBuilder(
            this,
            summary
        )
        // This uses the same class hash as the timeline item, so the two share one view-type key.
        MoleculeItemModel(
            HintComponent::class.java.hashCode(),
            CreateBarFactory()
        ).apply {
            withBinder(ForwardClickAction5(summaryItems))
            withUnbinder(CloseSheetAction4.instance)
            withIdentifier("identifier_info")
        }.also { itemList.add(it) }

        // On success the performance data is built twice from the same inputs, once for the chart
        // and once for the period selector.
        when (val nav = uiState.navState) {
            is DataState.Success -> {
                addSummary(itemList, presenter.buildPerformance(nav.data, uiState.product))
                addTimeline(itemList, uiState.sortOrder, presenter.buildPerformance(nav.data, uiState.product))
            }

            else -> {
                // Without loaded NAV data the chart is built from an empty product detail
                addSummary(itemList, presenter.buildPerformance(emptyList(), BmoneyProductDetail()))
                // Only the chart gets the empty product here; the period selector still receives
                // the current product.
                addTimeline(itemList, uiState.sortOrder, presenter.buildPerformance(emptyList(), uiState.product))
            }
        }

        val noteItems = NoteItemBuilder(this)
        MoleculeItemModel(
            TextBlockView::class.java.hashCode(),
            ViewFactory()
        ).apply {
            withBinder(ActionForwarderC(noteItems))
            withUnbinder(CancelAction.INSTANCE)
            withIdentifier("identifier_note")
        }.also { itemList.add(it) }

        // The double-bang throws a NullPointerException when setState runs while the fragment has
        // no view, for example before its view is created or after it is destroyed.
        val recyclerView = view?.findViewById<RecyclerView>(R.id.recyclerView)!!
        recyclerView.getFastAdapter().setItems(itemList)
    }

    /**
     * Appends a line chart item whose binder copies the x and y series, the colour key and the
     * date formatter into the chart state.
     */
    fun addSummary(list: MutableList<AnyItem>, dataPerformance: PerformanceChartData) {
        MoleculeItemModel(LineChartView::class.java.hashCode(), ::LineChartView).apply {
            binder = {
                it.updateState { s -> val state = s as LineChartView.LineChartState
                    state.chartXValue.set(dataPerformance.xValues)
                    state.chartYValue.set(dataPerformance.yValues)
                    state.colorKey = dataPerformance.colorKey
                    state.xValueFormatter.set(dataPerformance.dateFormat)
                }
            }
            // Clearing on unbind stops a recycled chart view from showing the previous series.
            withUnbinder { it.clearState() }
        }.also(list::add)
    }

    @Suppress("UNUSED")
    fun addDivider(list: MutableList<AnyItem>) {
        // Builds a vertical separator line tinted with the divider colour key.
        MoleculeItemModel(SeparatorView::class.java.hashCode(), ::SeparatorLineView).apply {
            binder = {
                it.patchState { state ->
                    state.setOrientation(LineView.Orientation.vertical)
                    state.color = ActionKeys.DIVIDER
                }
            }
            withUnbinder { it.clearState() }
        }.also(list::add)
    }

    fun addLabelValueRow(
        list: MutableList<AnyItem>,
        label: String,
        value: String
    ) {
        // The spacing is applied in the factory, so it is set once per created view rather than on
        // every bind.
        MoleculeItemModel<StackedInfoView>(StackedInfoView::class.java.hashCode(),
            { context -> StackedInfoView(context).also {
                it.updateSpacing(Spacing.x0, Spacing.x8)
            }}).apply {
            // The label and the value are both centred, with caption typography for the label and
            // body typography for the value.
            binder = {
                it.updateState { s -> val state = s as StackedInfoView.StackedInfoState
                    state.titleText.set(label)
                    state.titleTypography.set(TextStyle.caption10)
                    state.titleGravity.set(Gravity.CENTER)
                    state.valueText.set(value)
                    state.valueTypography.set(TextStyle.body14)
                    state.valueGravity.set(Gravity.CENTER)
                }
            }
            withUnbinder { it.clearState() }
        }.also { list.add(it) }
    }

    /**
     * Appends a period selector holding one selection item per period option. selectedKey is the
     * state's sortOrder, and each item's binder gets it so the binder can compare it with its own
     * option.
     */
    fun addTimeline(
        list: MutableList<AnyItem>,
        selectedKey: String,
        dataPerformance: PerformanceChartData
    ) {
        MoleculeItemModel<HintComponent>(
            HintComponent::class.java.hashCode(),
            { context: android.content.Context -> HintComponent(context).also {
                // The left, top and right padding come from spacing tokens, the bottom is the
                // literal 8, and the null arguments are passed through unchanged.
                Component.setPadding(it, Spacing.x16, Spacing.x12, Spacing.x16, null, 8, null)
            }}
        ).apply {
            binder = {
                it.updateState { s -> val state = s as HintComponent.HintState
                    // Period items are rebuilt on every bind
                    val items = dataPerformance.periodOptions.map { option ->
                        MoleculeItemModel(
                            HighContrastSelectionBlock::class.java.hashCode(),
                            CreatePeriodView()
                        ).apply {
                            withBinder(
                                ForwardClickAction2(
                                    PeriodItemBinder(option, selectedKey, this@ProductPerformanceFragment)
                                )
                            )
                            withUnbinder(CloseFormAction2.instance)
                        }
                    }
                    // This assignment replaces the whole item list, so stale period items do not
                    // pile up across binds.
                    state.hintModel.items = items
                }
            }
            // The state is cleared on unbind, and the period items are built again on the next
            // bind.
            withUnbinder { it.clearState() }
            withIdentifier("identifier_timeline")
        }.also { list.add(it) }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
