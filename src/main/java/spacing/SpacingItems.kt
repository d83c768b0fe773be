/*
 * Appends one SpacerView row to the list. addEmptyStateItem is the same call with Spacing.x24 in
 * place of the Spacing.x8 default.
 */
package spacing

import android.content.Context
import app.ui.Spacing
import ui.SpacerView
import ui.recycler.MoleculeItemModel

/** A gap row between two sections of a checkout list (a SpacerView of the given height). */
fun addSpaceItem(items: MutableList<MoleculeItemModel<*>>, size: Spacing = Spacing.x8) {
    // The view type id is SpacerView's class hash, so every spacer row made here shares one type
    // id.
    val space = MoleculeItemModel(SpacerView::class.java.hashCode()) { context: Context -> SpacerView(context) }
    space.onBind { it.bind { setIcon(size) } }
    space.onUnbind { it.unbind() }
    items.add(space)
}

/** The blank filler row below a checkout's amount section: a taller gap. */
fun addEmptyStateItem(items: MutableList<MoleculeItemModel<*>>) = addSpaceItem(items, Spacing.x24)
