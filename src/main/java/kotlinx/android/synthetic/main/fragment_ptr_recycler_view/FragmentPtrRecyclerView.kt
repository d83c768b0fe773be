// The view accessors of layout fragment_ptr_recycler_view, as the Kotlin Android Extensions plugin
// gave them to a fragment that inflated it: each finds its view by id in the fragment's view.
package kotlinx.android.synthetic.main.fragment_ptr_recycler_view

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.quadenex.android.R
import com.rensavan.android.lib.ui.view.PtrLayout

/**
 * Each read calls findViewById again; requireView throws while the fragment has no view, and !!
 * throws when the id isn't there.
 */
val Fragment.ptrLayout: PtrLayout
    get() = requireView().findViewById<PtrLayout>(R.id.ptrLayout)!!

/**
 * Shares its name with fragment_recycler_view's accessor; the import decides which one the code
 * gets.
 */
val Fragment.recyclerView: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
