/*
 * Shows a non-draggable, non-cancelable sheet listing products to switch to, and reports the
 * chosen product id back through the sheet result. setState rebuilds the recycler list from
 * scratch: a header, an info callout row, then one row per product with the current fund flagged
 * as selected. A pick made on another screen comes back in onActivityResult, which stores the id
 * in the presenter state and closes the sheet. onResult then copies that id into the result bundle
 * under "selected_product_id".
 */
package app.nornevo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.base.BaseRecyclerFragment
import app.di.AppComponent
import app.imageloader.getFastAdapter
import app.imageloader.setItems
import app.sheet2.Sheet
import app.product.ui.ProductView
import app.sticky.ActionKeys
import app.sticky.formatSignedPercent
import app.tracking.TrackingProvider
import app.feedback.CalloutView
import com.quadenex.android.BMoneyApplication
import com.quadenex.android.R
import com.rensavan.android.lib.core.util.CurrencyFormatter
import kotlinx.android.synthetic.main.fragment_recycler_view.*
import ui.recycler.MoleculeItemModel

class SwitchProductFragment : BaseRecyclerFragment<SwitchProductPresenter, ProductSwitchState>(), Sheet {
    /**
     * Set in onAttach and read in onResume; Android attaches a fragment before resuming it, so the
     * lateinit is filled by then.
     */
    lateinit var screenProvider: TrackingProvider

    override val sheetHeight: Int = -2

    override val sheetTag: String = "switch_list_product_identifier"

    /**
     * Starts at 8805 and changes to 8801 only after a product comes back in onActivityResult.
     */
    override var sheetResultCode: Int = 8805

    init {
        layoutResId = R.layout.fragment_recycler_view
    }

    override fun isDraggable(): Boolean = false

    override val isCancelable: Boolean
        get() = false

    override fun createInitialState(): ProductSwitchState = ProductSwitchState()

    override fun createPresenter(state: ProductSwitchState): SwitchProductPresenter {
        return SwitchProductPresenter(state)
    }

    override fun setState(state: ProductSwitchState) {
        val items = ArrayList<MoleculeItemModel<*>>()

        setSheetHeader(SwitchProductSheetHeader(this))

        items.add(MoleculeItemModel(
                CalloutView::class.java.hashCode(),
                SwitchProductInfoLayoutFactory()
        ).withBinder(SwitchProductInfoBlockForwarder(SwitchProductInfoBuilder(this)))
                .withUnbinder(SwitchProductInfoBlockDismissAction.INSTANCE))


        // The selected flag compares each product id against fundId in the presenter's state, not
        // in the state passed to setState; compareTo returning 0 means the ids are equal.
        presenter.state.let { productSwitchState ->
            for (row in state.products.map {
                // Each product is flattened into display values: the NAV gets two decimals, and a
                // missing logo, return percentage or return name becomes an empty string. A
                // missing percentage counts as 0.0 for the colour key, so null or 0.0 gives
                // NEUTRAL, 1.5 gives POSITIVE and -0.2 gives NEGATIVE.
                ProductSwitchItem(
                        it.id,
                        it.fundName,
                        it.fundTypeText,
                        it.investmentManager?.logo ?: "",
                        CurrencyFormatter.instance.formatDecimal(it.nav.value, 2),
                        it.defaultReturn?.percentage?.formatSignedPercent() ?: "",
                        it.defaultReturn?.nameText ?: "",
                        when {
                            (it.defaultReturn?.percentage ?: 0.0) == 0.0 -> ActionKeys.NEUTRAL
                            (it.defaultReturn?.percentage ?: 0.0) > 0.0 -> ActionKeys.POSITIVE
                            else -> ActionKeys.NEGATIVE
                        },
                        it.fundType,
                        (it.id.compareTo(productSwitchState.fundId) == 0 ),
                        it.tags ?: listOf()
                )
            }) {

                items.add(MoleculeItemModel(
                        ProductView::class.java.hashCode(),
                        ProductLayoutFactory()
                ).withBinder(ProductBlockForwarder(ProductItemBuilder(row, this)))
                        .withUnbinder(ProductItemBlockDismissAction.INSTANCE)
                )
            }

        }

        recyclerView.getFastAdapter().setItems(items)
    }

    /**
     * Writes whatever fundId the presenter state holds at that moment, so the result reflects the
     * last pick, if any.
     */
    override fun onResult(responses: Bundle) {
        super.onResult(responses)
        presenter.state.let {
            responses.putLong("selected_product_id", it.fundId)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A product was picked on the list screen: keep it and close the sheet
        if (requestCode == 856 &&
                resultCode == Activity.RESULT_OK && data != null) {
            presenter.state.let {
                val fundId = data.getLongExtra("key_product_id", ZERO.toLong())
                // A missing extra falls back to ZERO, so the state then holds 0. The id is stored
                // before the sheet is hidden so that a later onResult copies the picked id rather
                // than the old one.
                it.fundId = fundId
                sheetResultCode = 8801
                hideSheet()
                // activity is null once the fragment is detached, and then only the sheet is
                // hidden.
                activity?.finish()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val appComponent = BMoneyApplication.getAppComponent() as AppComponent
        screenProvider = TrackingProvider(appComponent.provideClientHolder(), 2)
    }

    override fun onResume() {
        super.onResume()
        screenProvider.tracker.trackScreen("/bmoney/switching_product_list")
    }

    companion object {
        const val ZERO: Int = 0
    }
}
