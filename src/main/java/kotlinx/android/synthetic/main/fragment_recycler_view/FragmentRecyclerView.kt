// The view accessors of layout fragment_recycler_view, as the Kotlin Android Extensions plugin
// gave them to a fragment that inflated it: each finds its view by id in the fragment's view.
package kotlinx.android.synthetic.main.fragment_recycler_view

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.quadenex.android.R

/**
 * Every read searches the view again; requireView throws when there is no view, and !! throws if
 * R.id.recyclerView is absent.
 */
val Fragment.recyclerView: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
