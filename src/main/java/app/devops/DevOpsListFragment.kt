/*
 * Shows seven NavBar rows in one RecyclerView on a developer screen. Each call to setState stores
 * the state in viewModelHolder and replaces the whole adapter list with newly built rows. Each row
 * gets its own bind action and an unbind action that clears it.
 */
package app.devops

import base.BaseFragment
import com.quadenex.android.R
import items.item
import kotlinx.android.synthetic.main.fragment_recycler_view.recyclerView
import app.mvi.MviActions
import app.ui.navigation.NavBar
import app.imageloader.getFastAdapter

class DevOpsListFragment : BaseFragment<DevOpsListFragment, DevOpsListPresenter, DevOpsListState>() {

    init {
        // Set in init so the layout is already chosen when the fragment's view is created, which
        // happens after construction.
        layoutResId = R.layout.fragment_recycler_view
    }

    override fun createPresenter(initialState: DevOpsListState): DevOpsListPresenter =
        DevOpsListPresenter(initialState)

    override fun createInitialState() = DevOpsListState()

    override fun setState(state: DevOpsListState) {
        viewModelHolder?.state = state

        // The rows are rebuilt from scratch on every state change, and setNewList swaps them in as
        // a whole. The state itself isn't read while the rows are built.
        arrayListOf<com.mikepenz.fastadapter.items.AbstractItem<*, *>>().apply {
            add(::NavBar.item {
                bindAction(ActionForwarder5(ActionItemConfigurer.INSTANCE))

                unbindAction(ClearStateLambdaB.INSTANCE)
            })
            add(::NavBar.item {
                bindAction(ForwardActionLambdaD(SearchItemConfigurer.INSTANCE))

                unbindAction(ClearStateLambdaF.INSTANCE)
            })
            add(::NavBar.item {
                bindAction(ForwardingAction(AlertItemConfigurer2.INSTANCE))

                unbindAction(ClearActionD.instance)
            })
            add(::NavBar.item {
                bindAction(SettingsBlockForwarder(TestItemBuilder.instance))

                unbindAction(HeaderMenuDismisser.INSTANCE)
            })
            add(::NavBar.item {
                bindAction(BannerBlockForwarder(TestNameText.instance))

                unbindAction(SearchMenuDismisser.INSTANCE)
            })
            add(::NavBar.item {
                bindAction(ThirdCallbackForwarder(IconMenuItem.instance))

                unbindAction(ResetStateLambda2.instance)
            })
            add(::NavBar.item {
                bindAction(ActionForwarder2(AlertItemConfigurer.INSTANCE))

                unbindAction(ResetStateLambda5.instance)
            })
        }
            .let { recyclerView.getFastAdapter().setNewList(it) }
    }
}
