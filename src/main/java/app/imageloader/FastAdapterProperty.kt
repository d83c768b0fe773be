package app.imageloader

import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import com.mikepenz.fastadapter.items.AbstractItem

/** The list's adapter (getFastAdapter), read as a property by the Kotlin screens. */
val RecyclerView.fastAdapter: FastItemAdapter<AbstractItem<*, *>>
    get() = getFastAdapter()
