package app.devops

import app.ui.action.SingleActionView
import base.BaseFragment
import com.quadenex.android.R
import app.dropdown.TextFieldMV
import items.item
import kotlinx.android.synthetic.main.fragment_recycler_view.recyclerView
import app.mvi.MviActions
import recycler.getFastAdapter
import app.sheet2.Sheet

class DevOpsPasswordFragment : BaseFragment<DevOpsPasswordFragment, DevOpsPasswordPresenter, DevOpsPasswordState>(), Sheet {

    var password: String? = null

    /**
     * -2 matches the Android WRAP_CONTENT constant.
     */
    override val sheetHeight: Int = -2

    override val title: String = "DevOpsPasswordDraggable"

    init {
        layoutResId = R.layout.fragment_recycler_view
    }

    /**
     * Not dismissable, so the sheet closes only through its own actions.
     */
    override fun isDismissable() = false

    override fun createPresenter(initialState: DevOpsPasswordState): MviActions<DevOpsPasswordState> =
        DevOpsPasswordPresenter(initialState)

    override fun createInitialState() = DevOpsPasswordState()

    override fun setState(state: DevOpsPasswordState) {
        // Stores state before adapter items are rebuilt so bound items read the current state.
        viewModelHolder?.state = state

        // Called on every render, so a new dismiss listener is registered each time state changes.
        register(DevOpsPasswordDismissListener(this))

        // Builds the password field and OK action; the full list replaces the adapter contents on
        // each render.
        arrayListOf<rj.a_2<*, *>>().apply {
            add(::TextFieldMV.item {
                bindAction(ForwardingActions(BrowserUrlItemConfigurer(this@DevOpsPasswordFragment)))

                unbindAction(ClearAction)
            })
            add(::SingleActionView.item {
                bindAction(ItemBlockForwarder(OkItemConfigurer(this@DevOpsPasswordFragment)))

                unbindAction(ItemMenuDismisser)
            })
        }
            .let { recyclerView.getFastAdapter().B(it) }
    }
}
