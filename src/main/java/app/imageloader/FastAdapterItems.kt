/*
 * Flattens a tree of rows into the flat list the adapter shows, then hands that list over in one
 * replacement.
 */
package app.imageloader

import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import com.mikepenz.fastadapter.items.AbstractItem
import ui.recycler.MoleculeItemModel

/**
 * Replaces the adapter's items with the given list items (the screens' MoleculeItemModel rows); an
 * open row is followed by the rows under it, as the expandable extension lays them out.
 */
@Suppress("UNCHECKED_CAST")
fun FastItemAdapter<AbstractItem<*, *>>.setItems(items: List<*>): FastItemAdapter<AbstractItem<*, *>> =
    setNewList(withOpenRows(items) as List<AbstractItem<*, *>>)

/**
 * Works depth-first. If A is open over B and C, and B is open over D, the result is A, B, D, C. A
 * closed row appears without its children, and items that are not models pass through as they are.
 */
private fun withOpenRows(items: List<*>): List<*> = items.flatMap { item ->
    if (item is MoleculeItemModel<*> && item.isExpanded && item.children.isNotEmpty()) listOf(item) + withOpenRows(item.children) else listOf(item)
}
