/*
 * Shows a sheet of three recycler rows: a title, a text block and one action. Each setState call
 * stores the state on viewModelHolder, patches the sheet header and rebuilds all three rows.
 * Because the rows are rebuilt on every call, the view must already exist when state arrives.
 */
package checkout.subscription2

import android.view.ViewGroup
import base.BaseFragment
import app.imageloader.getFastAdapter
import app.imageloader.setItems
import app.sheet2.Sheet
import app.sheet2.Sheet.SheetHelpers
import app.ui.action.SingleActionView
import app.ui.block.TextBlockView
import app.ui.block.TitleBlockView
import com.quadenex.android.R
import androidx.recyclerview.widget.RecyclerView
import ui.recycler.MoleculeItemModel

class NeedKycFragment : BaseFragment<NeedKycFragment, PaymentMethodStateBuilder, PaymentMethodState>(), Sheet {
    init {
        layoutResId = R.layout.fragment_recycler_view
    }

    override fun createPresenter(state: PaymentMethodState): PaymentMethodStateBuilder {
        return PaymentMethodStateBuilder(state)
    }

    override fun createInitialState(): PaymentMethodState {
        return PaymentMethodState()
    }

    override fun setState(state: PaymentMethodState) {
        viewModelHolder?.state = state
        SheetHelpers.patchHeader(this, SetupSheetHeader(this))

        val items = mutableListOf<MoleculeItemModel<*>>()
        // View types come from the hashes of the view classes, which keeps the title, text and
        // action rows in separate types; each binder has its matching unbinder.
        items += MoleculeItemModel(TitleBlockView::class.java.hashCode(), CreateAlternateWalletBuilder())
            .withBinder(ForwardClickAction(BindKycTitle(state, this)))
            .withUnbinder(RefreshSessionAction.INSTANCE)

        items += MoleculeItemModel(TextBlockView::class.java.hashCode(), CreateWalletBuilder())
            .withBinder(ForwardActionOne(BindKycDescription(state, this)))
            .withUnbinder(ClearActionOne.INSTANCE)

        items += MoleculeItemModel(SingleActionView::class.java.hashCode(), CreateConfiguredWalletBuilder())
            .withBinder(ForwardActionTwo(KycItemBinder(this)))
            .withUnbinder(ClearActionTwo.INSTANCE)

        // view!! throws if setState runs before the view is created or after it is destroyed.
        view!!.findViewById<RecyclerView>(R.id.recyclerView)
            .getFastAdapter()
            .setItems(items)
    }

    override fun getIdentifier(): String =
        "need_kyc_draggable"

    override fun getPeekHeight(): Int =
        ViewGroup.LayoutParams.WRAP_CONTENT
}
