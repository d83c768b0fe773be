package app.devops

import base.BaseFragment
import com.quadenex.android.R
import items.item
import kotlinx.android.synthetic.main.fragment_recycler_view.recyclerView
import app.mvi.MviActions
import app.ui.navigation.NavBar
import recycler.getFastAdapter

class DevOpsListFragment : BaseFragment<DevOpsListFragment, DevOpsPresenter, DevOpsListState>() {

    init {
        layoutResId = R.layout.fragment_recycler_view
    }

    override fun createPresenter(initialState: DevOpsListState): MviActions<DevOpsListState> =
        DevOpsPresenter(initialState)

    override fun createInitialState() = DevOpsListState()

    /**
     * Every render replaces all seven NavBar rows in the adapter.
     */
    override fun setState(state: DevOpsListState) {
        viewModelHolder?.state = state

        // Each row pairs its own bind and unbind actions; changing one without the other can leave
        // state on recycled views.
        arrayListOf<rj.a_2<*, *>>().apply {
            add(::NavBar.item {
                bindAction(ActionForwarder5(ActionItemConfigurer))

                unbindAction(ClearStateLambdaB)
            })
            add(::NavBar.item {
                bindAction(ForwardActionLambdaD(SearchItemConfigurer))

                unbindAction(ClearStateLambdaF)
            })
            add(::NavBar.item {
                bindAction(ForwardingAction(AlertItemConfigurer2))

                unbindAction(ClearActionD)
            })
            add(::NavBar.item {
                bindAction(SettingsBlockForwarder(TestItemBuilder))

                unbindAction(HeaderMenuDismisser)
            })
            add(::NavBar.item {
                bindAction(BannerBlockForwarder(TestNameText))

                unbindAction(SearchMenuDismisser)
            })
            add(::NavBar.item {
                bindAction(ThirdCallbackForwarder(IconMenuItem))

                unbindAction(ResetStateLambda2)
            })
            add(::NavBar.item {
                bindAction(ActionForwarder2(AlertItemConfigurer))

                unbindAction(ResetStateLambda5)
            })
        }
            .let { recyclerView.getFastAdapter().B(it) }
    }
}
