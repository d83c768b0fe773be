/*
 * Builds a three-row sheet whose presenter holds a PaymentInfoHolder. Every setState stores the
 * state on the view model holder, patches the header and replaces the list with a title row, a
 * description row and a button row, each made by row from a view factory and a binder.
 */
package checkout.subscription2

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.imageloader.getFastAdapter
import app.imageloader.setItems
import app.sheet2.Sheet
import app.sheet2.Sheet.SheetHelpers
import app.ui.StatefulContainerComponent
import app.ui.action.MultipleActionView
import app.ui.action.MultipleActionViewFactory
import app.ui.block.TextBlockView
import app.widget.TextItemView
import base.BaseFragment
import com.quadenex.android.R
import ui.recycler.MoleculeItemModel

/**
 * The sheet that asks a signed-out user to log in or register before going on (checkout,
 * campaign claim): a title, a description (the state's value, else the default text) and the
 * register and login buttons.
 */
class LoginRegisterDraggableSheet :
    BaseFragment<LoginRegisterDraggableSheet, PaymentScreenStore, PaymentInfoHolder>(R.layout.fragment_recycler_view), Sheet {

    override fun createInitialState(): PaymentInfoHolder = PaymentInfoHolder()

    override fun createPresenter(state: PaymentInfoHolder): PaymentScreenStore = PaymentScreenStore(state)

    override fun setState(state: PaymentInfoHolder) {
        // If the holder is absent, the state is not stored, but the rows are still built.
        viewModelHolder?.state = state
        SheetHelpers.patchHeader(this, SetupScreenHeader(this))
        val items = mutableListOf<MoleculeItemModel<*>>()
        items.add(textRow(ItemTitleBinder(this)))
        items.add(textRow(DescriptionItemBinder(state, this)))
        items.add(row(MultipleActionView::class.java.hashCode(), CreateDanaWalletBuilderB(), BmoneyRegisterItemBinder(this)))
        // The rows are replaced on each setState; the view must exist, or view!! throws.
        view!!.findViewById<RecyclerView>(R.id.recyclerView).getFastAdapter().setItems(items)
    }

    /**
     * Title and description share one view type, a TextBlockView around a TextItemView, so their
     * views can be swapped between the two rows.
     */
    private fun textRow(binder: Any) =
        row(TextBlockView::class.java.hashCode(), { context: Context -> TextBlockView(context) { TextItemView(it) } }, binder)

    @Suppress("UNCHECKED_CAST")
    private fun row(type: Int, factory: Any, binder: Any): MoleculeItemModel<*> {
        val row = MoleculeItemModel(type, factory as Function1<Context, StatefulContainerComponent<Any?, *>>)
        // Unlike the checkout rows, these rows use updateState; the binder must be a Function1, or
        // the cast fails when the row is bound.
        row.binder = { it.updateState(binder as Function1<Any?, Unit>) }
        row.unbinder = { it.clearState() }
        return row
    }

    override fun getIdentifier(): String = "login_register_draggable"

    override fun getPeekHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    companion object {
        /** The companion under the name the sheet's click actions read it by (they use no value). */
        @JvmField
        val classInit = 0
    }
}
