/*
 * A BaseFragment sheet whose presenter is an InformationComponent. Each setState rebuilds the
 * whole row list from the state, and onDismissed reports the outcome to the activity. The state
 * carries the options, the query, the loading flag and the chosen entry, and each row binder
 * receives it together with this fragment.
 */
package app.information

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import actions.SingleActionView
import app.dropdown.TextFieldMV
import app.imageloader.getFastAdapter
import app.imageloader.setItems
import app.sheet2.Sheet
import app.ui.selection.RadioItem
import base.BaseFragment
import com.quadenex.android.R
import ui.recycler.MoleculeItemModel

/**
 * The radio selector sheet ("radio_selector_list_draggable"): its header title is the state's
 * footer, a search field (for the long lists that set loading) narrows the options, one radio row
 * per option checks the state's title, and the apply button closes the sheet with result 8801,
 * the caller's key (selectedIndex) under "request_code_radio_selector_list" and the chosen title
 * under "selected_radio_selector_list_draggable".
 */
open class ProductRiskFragment : BaseFragment<ProductRiskFragment, InformationViewModel, InformationViewState>(), Sheet {

    /** The result the sheet closes with: 8801 once the user applied a choice. */
    @JvmField
    var requestCode = 0

    init {
        // Set at construction, before any view is made.
        layoutResId = R.layout.fragment_recycler_view
    }

    override fun createInitialState() = InformationViewState()

    /**
     * Building an InformationComponent here is what lets InformationSheet cast its presenter.
     */
    override fun createPresenter(state: InformationViewState): InformationViewModel = InformationComponent(state)

    override fun getIdentifier(): String = "radio_selector_list_draggable"

    /** -2 wraps the sheet to its options and opens it expanded. */
    override fun getPeekHeight(): Int = -2

    override fun isDraggable(): Boolean = true

    override fun isExpandable(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so the view exists; the header setup receives the state as it is at
        // this moment.
        Sheet.SheetHelpers.patchHeader(this, SheetHeaderSetup(getPresenter().state, this))
    }

    override fun setState(state: InformationViewState) {
        super.setState(state)
        val items = mutableListOf<Any>()
        if (state.loading) {
            // The row's view type is the hash code of its view class, so all rows of the same kind
            // share one type.
            items += MoleculeItemModel(TextFieldMV::class.java.hashCode(), ToolbarInit())
                .withBinder(ActionWrapperF(SearchItemSetup(state, this))).withUnbinder(ResetActionF.INSTANCE)
        }
        // A null query becomes "", which every option contains, so all options show. The query
        // "bon" keeps both "Bonds" and "Carbon", since it matches anywhere in the text and ignores
        // case.
        state.items.filter { it.contains(state.emptyText ?: "", ignoreCase = true) }.forEach { option ->
            items += MoleculeItemModel(RadioItem::class.java.hashCode()) { RadioItem(it) }
                .withBinder(ActionWrapperG(ItemBinder(option, state, this))).withUnbinder(ResetActionG.INSTANCE)
        }
        // The apply row is always last, after the options.
        items += MoleculeItemModel(SingleActionView::class.java.hashCode(), CarouselInit())
            .withBinder(ActionWrapperH(ApplyActionBinder(state, this))).withUnbinder(ResetActionH.INSTANCE)
        // Before the view exists, or after it is gone, nothing is shown until setState runs again
        // while a view is present.
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.getFastAdapter()?.setItems(items)
    }

    override fun onDismissed() {
        // requestCode starts at 0, so closing without applying sets no result; a missing activity
        // sets none either.
        if (requestCode == 8801) {
            val state = getPresenter().state
            activity?.setResult(requestCode, Intent()
                .putExtra(getIdentifier(), true)
                .putExtra("request_code_radio_selector_list", state.selectedIndex)
                .putExtra("selected_radio_selector_list_draggable", state.title))
        }
    }
}
