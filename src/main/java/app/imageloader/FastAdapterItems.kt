package app.imageloader

import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import com.mikepenz.fastadapter.items.AbstractItem

/**
 * Replaces the adapter's items with the given list items (the screens' MoleculeItemModel rows).
 */
@Suppress("UNCHECKED_CAST")
fun FastItemAdapter<AbstractItem<*, *>>.setItems(items: List<*>): FastItemAdapter<AbstractItem<*, *>> =
    setNewList(items as List<AbstractItem<*, *>>)
