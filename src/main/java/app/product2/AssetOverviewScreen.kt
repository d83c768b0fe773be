/*
 * Builds the asset overview as one flat list of adapter items for a recycler view. Each call to
 * setState rebuilds the whole list from the screen state: a last-update block, the total asset,
 * one row per allocation, then, when a breakdown exists, an optional separator, a title and one
 * row per breakdown item, with spacer items from addSection placed between them. The finished list
 * replaces the adapter's items in a single setItems call, so nothing from a previous state is
 * kept.
 */
package app.product2

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import app.dialog.SeparatorView
import app.emptystate.EmptyStateView
import app.imageloader.getFastAdapter
import app.imageloader.setItems
import app.product.ui.AssetAllocationInstrumentView
import app.product.ui.AssetAllocationTotalView
import app.ui.Spacing
import app.ui.block.TextBlockView
import app.ui.block.TitleBlockView
import com.quadenex.android.R
import com.mikepenz.fastadapter.IItem as AdapterItem
import ui.recycler.MoleculeItemModel

/**
 * The layout set below must contain a RecyclerView with the id recyclerView, since setState looks
 * it up there.
 */
class AssetOverviewScreen : BaseFragment<AssetOverviewScreen, ProductBinding, ScreenState>() {

    init {
        layoutResId = com.quadenex.android.R.layout.fragment_recycler_view
    }

    override fun createPresenter(state: ScreenState): ProductBinding = ProductBinding(state)

    override fun createInitialState(): ScreenState = ScreenState()

    override fun setState(state: ScreenState) {
        // The presenter is handed the same state object that the list below is built from.
        presenter?.state = state

        val items = mutableListOf<AdapterItem<*, *>>()

        items.addSection(Spacing.x20)

        val lastUpdate = state.summary.lastUpdate
        items.add(
            MoleculeItemModel(TextBlockView::class.java.hashCode(), DefaultViewFactory())
                .withBinder(ApplyBlockB(LastUpdateItemBuilder(this, lastUpdate)))
                .withUnbinder(CloseFormAction.instance)
                .withIdentifier("identifier_last_update")
        )

        items.addSection(Spacing.x12)

        val totalAsset = state.summary.totalAsset
        items.add(
            MoleculeItemModel(AssetAllocationTotalView::class.java.hashCode(), WalletFactory())
                .withBinder(ApplyBlockC(TotalLabelBinder(this, totalAsset)))
                .withUnbinder(CloseSheetAction2.instance)
                .withIdentifier("identifier_total_asset")
        )

        items.addSection(Spacing.x12)

        // A null allocations list adds nothing; each allocation row is followed by a 16-unit
        // spacer, so the last row also ends with one before the breakdown.
        state.summary.allocations?.forEachIndexed { index, item ->
            items.add(
                MoleculeItemModel(AssetAllocationInstrumentView::class.java.hashCode(), CreateNetworkFactory())
                    .withBinder(ApplyBlockE(SetRowValues(item)))
                    .withUnbinder(CloseSheetAction3.instance)
                    .withIdentifier("identifier_instrument_item:$index")
            )
            items.addSection(Spacing.x16)
        }

        // The separator is added only when the breakdown is positive; the title, rows and closing
        // spacing are added for any non-null breakdown, so one with no items still yields the
        // title and two spacers.
        state.summary.breakdown?.let {
            if (it.isPositive) {
                items.add(
                    MoleculeItemModel(SeparatorView::class.java.hashCode(), { context: Context -> SeparatorView(context) })
                        .withBinder(ApplyBlockG(ItemStyleAction.instance))
                        .withUnbinder(CloseFormAction.instance)
                )
                items.addSection(Spacing.x12)
            }

            items.add(
                MoleculeItemModel(CreateGridFactory::class.java.hashCode(), CreateGridFactory())
                    .withBinder(ApplyBlockH(DescriptionItemBinder(it)))
                    .withUnbinder(CloseSheetAction2.instance)
                    .withIdentifier("identifier_institution_title")
            )
            items.addSection(Spacing.x12)

            // Row identifiers carry the position, so two states that differ only in content keep
            // the same identifier for the same slot.
            it.items.forEachIndexed { index, item ->
                items.add(
                    MoleculeItemModel(ViewFactoryB::class.java.hashCode(), ViewFactoryB())
                        .withBinder(ApplyBlockB(TitleItemBinder(item)))
                        .withUnbinder(CloseSheetAction3.instance)
                        .withIdentifier("identifier_institution_item:$index")
                )
                items.addSection(Spacing.x8)
            }

            items.addSection(Spacing.x8)
        }

        // The lookup is forced non-null, so setState must only run while the fragment's view
        // exists.
        val recyclerView = view?.findViewById<RecyclerView>(com.quadenex.android.R.id.recyclerView)
        recyclerView!!.getFastAdapter().setItems(items)
    }

    /**
     * Each spacer sets its size when bound and clears its state when unbound; spacers carry no
     * identifier, unlike the content rows.
     */
    fun MutableList<AdapterItem<*, *>>.addSection(spacing: Spacing) {
        add(
            MoleculeItemModel(EmptyStateView::class.java.hashCode(), ::EmptyStateView).withBinder { binding ->
                binding.updateState { it.setSize(spacing) }
            }.withUnbinder { binding ->
                binding.clearState()
            }
        )
    }
}
