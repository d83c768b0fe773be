package app.product2

import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import app.dialog.SeparatorView
import app.emptystate.EmptyStateView
import app.imageloader.getFastAdapter
import app.product.ui.AssetAllocationInstrumentView
import app.product.ui.AssetAllocationTotalView
import app.ui.Spacing
import app.ui.block.TextBlockView
import app.ui.block.TitleBlockView
import com.quadenex.android.R
import com.mikepenz.fastadapter.IItem as AdapterItem
import ui.recycler.MoleculeItemModel

class AssetOverviewScreen : BaseFragment<AssetOverviewScreen, ProductBinding, ScreenState>() {

    init {
        layoutResId = com.quadenex.android.R.layout.fragment_recycler_view
    }

    override fun createPresenter(state: ScreenState): ProductBinding = ProductBinding(state)

    override fun createInitialState(): ScreenState = ScreenState()

    /**
     * Rebuilds the whole item list from the current state on every call and hands it to the
     * adapter in one go.
     */
    override fun setState(state: ScreenState) {
        presenter?.state = state

        val items = mutableListOf<AdapterItem<*, *>>()

        // Spacer rows built by addSection carry no identifier, so only the content rows below can
        // be matched by id between updates.
        items.addSection(Spacing.x20)

        val lastUpdate = state.state.lastUpdateState
        items.add(
            MoleculeItemModel.build<TextBlockView>({ context -> TextBlockView(context) }) { binding ->
                binding.updateEvery {
                    // The last-update value is captured before the builder runs, so the row shows
                    // the state of this call even if it is bound later.
                    text = getString(R.string.text_last_update, lastUpdate)
                }
            }.withUnbinder { binding ->
                binding.clearState()
            }.withIdentifier("identifier_last_update")
        )

        items.addSection(Spacing.x12)

        val totalAsset = state.state.totalAssetState
        items.add(
            MoleculeItemModel.build<AssetAllocationTotalView>({ context -> AssetAllocationTotalView(context) }) { binding ->
                binding.updateEvery {
                    title = getString(R.string.text_total_asset)
                    amount = totalAsset
                }
            }.withUnbinder { binding ->
                binding.clearState()
            }.withIdentifier("identifier_total_asset")
        )

        items.addSection(Spacing.x12)

        // A null allocation list adds no rows. Each instrument is followed by its own 16-unit
        // spacer.
        state.state.assetAllocationState?.forEachIndexed { index, item ->
            items.add(
                MoleculeItemModel.build<AssetAllocationInstrumentView>({ context -> AssetAllocationInstrumentView(context) }) { binding ->
                    binding.updateEvery {
                        instrument = item
                    }
                }.withUnbinder { binding ->
                    binding.clearState()
                }.withIdentifier("identifier_instrument_item:$index")
            )
            items.addSection(Spacing.x16)
        }

        state.state.breakdownState?.let {
            // The separator and its spacer appear only when isPositive holds. The title and items
            // below are added either way.
            if (it.isPositive) {
                // This separator has no identifier.
                items.add(
                    MoleculeItemModel.build<SeparatorView>({ context -> SeparatorView(context) }) { binding ->
                        binding.updateEvery { }
                    }.withUnbinder { binding ->
                        binding.clearState()
                    }
                )
                items.addSection(Spacing.x12)
            }

            items.add(
                MoleculeItemModel.build<TitleBlockView>({ context -> TitleBlockView(context) }) { binding ->
                    binding.updateEvery {
                        title = it.title
                    }
                }.withUnbinder { binding ->
                    binding.clearState()
                }.withIdentifier("identifier_institution_title")
            )
            items.addSection(Spacing.x12)

            // Breakdown rows are keyed by position, like the instrument rows.
            it.items.forEachIndexed { index, item ->
                items.add(
                    MoleculeItemModel.build<TextBlockView>({ context -> TextBlockView(context) }) { binding ->
                        binding.updateEvery {
                            text = item
                        }
                    }.withUnbinder { binding ->
                        binding.clearState()
                    }.withIdentifier("identifier_institution_item:$index")
                )
                items.addSection(Spacing.x8)
            }

            // Together with the last item's 8-unit spacer, this leaves 16 units after the final
            // breakdown row.
            items.addSection(Spacing.x8)
        }

        val recyclerView = view?.findViewById<RecyclerView>(com.quadenex.android.R.id.recyclerView)
        // Throws if the fragment has no view when state arrives.
        recyclerView!!.getFastAdapter().setItems(items)
    }

    /**
     * Adds a spacing-only row, using an EmptyStateView sized by the given Spacing.
     */
    fun MutableList<AdapterItem<*, *>>.addSection(spacing: Spacing) {
        add(
            MoleculeItemModel.build<EmptyStateView>({ context -> EmptyStateView(context) }) { binding ->
                binding.updateEvery {
                    secondaryFormat = spacing
                }
            }.withUnbinder { binding ->
                binding.clearState()
            }
        )
    }
}
