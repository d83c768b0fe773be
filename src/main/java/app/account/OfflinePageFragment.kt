/*
 * Renders the offline page as a recycler list with a single OfflineView row. setState rebuilds the
 * list each time it runs, and ItemBinder, wrapping this fragment, supplies what the view binds to.
 */
package app.account

import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import app.imageloader.getFastAdapter
import app.imageloader.setItems
import com.quadenex.android.R
import ui.recycler.MoleculeItemModel
import ui.screens.OfflineView

class OfflinePageFragment : BaseFragment<OfflinePageFragment, ContainerPresenter, OfflinePageState>(R.layout.fragment_recycler_view) {

  override fun createPresenter(state: OfflinePageState): ContainerPresenter {
    return ContainerPresenter(state)
  }

  override fun createInitialState(): OfflinePageState = OfflinePageState()

  override fun setState(state: OfflinePageState) {
    // The state is stored before the list is built; if there is no holder, it is not stored.
    viewModelHolder?.state = state
    val items = ArrayList<MoleculeItemModel<*>>()
    val screenBuilder = ItemBinder(this)
    // Item type is keyed by the hash of the view class
    val item = MoleculeItemModel<OfflineView>(OfflineView::class.java.hashCode()) { OfflineView(it) }
    item.onBind { it.bind(screenBuilder) }
    item.onUnbind { it.unbind() }
    items.add(item)
    // The !! throws NullPointerException if setState runs while no view exists. setItems replaces
    // the adapter contents with the single row.
    view?.findViewById<RecyclerView>(R.id.recyclerView)!!.getFastAdapter().setItems(items)
  }

}
