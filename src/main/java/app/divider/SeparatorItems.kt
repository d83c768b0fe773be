/*
 * Appends a divider row whose view is a SeparatorView and whose line colour is set on bind.
 */
package app.divider

import android.content.Context
import app.dialog.SeparatorView
import app.sticky.ActionKeys
import ui.recycler.MoleculeItemModel

/** Adds a divider line row to a list of items (the switching checkout sets its consent row apart with two). */
fun addSeparatorItem(items: MutableList<MoleculeItemModel<*>>) {
    val item = MoleculeItemModel(SeparatorView::class.java.hashCode()) { context: Context -> SeparatorView(context) }
    // The view's state must be a SeparatorLineModel, or the cast throws. The colour is set on
    // every bind.
    item.binder = { view -> view.configure { state -> (state as ui.components.SeparatorLineView.SeparatorLineModel).color = ActionKeys.DIVIDER } }
    // Clearing on unbind stops a reused separator from keeping the previous row's state.
    item.unbinder = { it.clearState() }
    items.add(item)
}
