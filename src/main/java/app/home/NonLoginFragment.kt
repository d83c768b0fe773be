/*
 * Shows the screen for logged-out users as a recycler list with one FullEmptyStateView row, whose
 * content comes from NonLoginScreenBuilder wrapping this fragment. AccountWebFragment adds it as a
 * child fragment, and each call to setState rebuilds the row.
 */
package app.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import app.devops.ScreenViewModel
import app.imageloader.getFastAdapter
import app.imageloader.setItems
import com.quadenex.android.R
import ui.components.FullEmptyStateView
import ui.recycler.MoleculeItemModel

class NonLoginFragment : BaseFragment<NonLoginFragment, ScreenViewModel<NonLoginFragment, NonLoginState>, NonLoginState>(R.layout.fragment_recycler_view) {

  override fun createInitialState(): NonLoginState {
    return NonLoginState()
  }

  override fun createPresenter(state: NonLoginState): ScreenViewModel<NonLoginFragment, NonLoginState> {
    return ScreenViewModel(state)
  }

  override fun setState(state: NonLoginState) {
    // The state is saved on the holder first; if there is no holder, it is not saved.
    viewModelHolder?.state = state
    val items = ArrayList<MoleculeItemModel<*>>()
    val screenBuilder = NonLoginScreenBuilder(this)
    // Item type is keyed by the hash of the view class
    val item = MoleculeItemModel<FullEmptyStateView>(FullEmptyStateView::class.java.hashCode()) { FullEmptyStateView(it) }
    // The builder is given to the view each time the row is bound, and the view's unbind runs when
    // the row is unbound.
    item.onBind { it.bind(screenBuilder) }
    item.onUnbind { it.unbind() }
    items.add(item)
    // The !! throws if this runs with no view. The adapter's items are replaced with this single
    // row.
    view?.findViewById<RecyclerView>(R.id.recyclerView)!!.getFastAdapter().setItems(items)
  }

  companion object {
    const val initFlag = 0
  }
}
