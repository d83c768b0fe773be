/*
 * Shows a list of feature toggles with one InfoBar row each. The rows are rebuilt in full from
 * ToggleListHolder on every render.
 */
package app.devops

import app.imageloader.getFastAdapter
import app.ui.infobar.InfoBar
import base.BaseFragment
import com.quadenex.android.R
import items.item
import kotlinx.android.synthetic.main.fragment_recycler_view.recyclerView

/**
 * The developer menu's feature-toggle screen (ToggleModifierHandler opens it): one switch row a
 * NeoRemote toggle, its id as the label; a switch change updates the toggle (ToggleChangeHandler)
 * and the list is drawn again once the update ends.
 */
class NeoToggleModifierFragment :
    BaseFragment<NeoToggleModifierFragment, NeoToggleModifierPresenter, ToggleListHolder>() {

    init {
        // This layout provides the recyclerView that setState fills.
        layoutResId = R.layout.fragment_recycler_view
    }

    override fun createPresenter(initialState: ToggleListHolder): NeoToggleModifierPresenter =
        NeoToggleModifierPresenter(initialState)

    override fun createInitialState() = ToggleListHolder()

    override fun setState(state: ToggleListHolder) {
        // With no holder yet, the state is not stored, but the list is still drawn from it.
        viewModelHolder?.state = state

        // There is one row per toggle, in the holder's order. An empty toggles list gives an empty
        // screen.
        state.toggles.map { toggle ->
            ::InfoBar.item {
                bindAction(ForwardingAction(NeoToggleItemConfigurer(toggle, this@NeoToggleModifierFragment)))

                // Clearing on unbind stops a reused InfoBar from keeping the previous toggle's
                // state.
                unbindAction(ClearAction.instance)
            } as com.mikepenz.fastadapter.items.AbstractItem<*, *>
        }
            .let { recyclerView.getFastAdapter().setNewList(it) }
    }
}
