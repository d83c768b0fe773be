package checkout.subscription2

import android.view.ViewGroup
import app.actions.BaseActionsFragment
import app.imageloader.getFastAdapter
import app.sheet2.Sheet
import app.sheet2.Sheet.SheetHelpers
import app.ui.action.SingleActionView
import app.ui.block.TextBlockView
import app.ui.block.TitleBlockView
import com.quadenex.android.R
import kotlinx.android.synthetic.main.fragment_recycler_view.*
import ui.recycler.MoleculeItemModel

class NeedKycFragment : BaseActionsFragment(), Sheet {
    init {
        layoutResId = R.layout.fragment_recycler_view
    }

    override fun createPresenter(state: PaymentMethodState): PaymentMethodStateBuilder {
        return PaymentMethodStateBuilder(state)
    }

    override fun createInitialState(): PaymentMethodState {
        return PaymentMethodState()
    }

    override fun render(state: PaymentMethodState) {
        // The state is copied into the view model before the items are built, so bindings read the
        // current state.
        viewModel?.state = state
        // Header setup runs on every render, not only once.
        SheetHelpers.setup(this, SetupSheetHeader(this))

        val items = mutableListOf<MoleculeItemModel<*>>()
        // Each row's type id is its view class hash; the binder fills the row and the unbinder
        // clears it when it is recycled.
        items += MoleculeItemModel(TitleBlockView::class.java.hashCode(), CreateTitleBlockView())
            .withBinder(ForwardClickAction(BindKycTitle(state, this)))
            .withUnbinder(RefreshSessionAction)

        items += MoleculeItemModel(TextBlockView::class.java.hashCode(), CreateWalletBuilder())
            .withBinder(TextBlockForwardAction(BindKycDescription(state, this)))
            .withUnbinder(TextBlockClearAction.instance)

        items += MoleculeItemModel(SingleActionView::class.java.hashCode(), CreateConfiguredWalletBuilder())
            .withBinder(SingleActionForwardAction(KycItemBinder(this)))
            .withUnbinder(SingleActionClearAction.instance)

        recyclerView
            .getFastAdapter()
            .set(items)
    }

    override val identifier: String
        get() = "need_kyc_draggable"

    /**
     * The peek height wraps content, so the sheet opens at the height of its three rows.
     */
    override val peekHeight: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT
}
