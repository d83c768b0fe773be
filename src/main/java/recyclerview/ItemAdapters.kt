/*
 * Shortcuts for filling a RecyclerView through its FastAdapter: itemAdapter reaches the item
 * adapter inside it, and setItems swaps the whole row list, both working on the adapter that
 * getFastAdapter returns.
 */
package recyclerview

import androidx.recyclerview.widget.RecyclerView
import app.imageloader.getFastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.items.AbstractItem

/** The item adapter of the list's FastItemAdapter (one is set up when the list has none). */
fun RecyclerView.itemAdapter(): ItemAdapter<AbstractItem<*, *>> = getFastAdapter().itemAdapter

/** Replaces the adapter's rows with the given ones. */
fun ItemAdapter<AbstractItem<*, *>>.setItems(items: List<AbstractItem<*, *>>) {
    setNewList(items)
}
