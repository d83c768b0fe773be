/*
 * A sheet that reports itself as not dismissable and shows two rows, a text field and a single
 * action row, both configured with this fragment. setState stores the state, registers a dismiss
 * listener built around this fragment and swaps in the new two-row list.
 */
package app.devops

import app.ui.action.SingleActionView
import base.BaseFragment
import com.quadenex.android.R
import app.dropdown.TextFieldMV
import items.item
import kotlinx.android.synthetic.main.fragment_recycler_view.recyclerView
import app.mvi.MviActions
import app.imageloader.getFastAdapter
import app.sheet2.Sheet

class DevOpsPasswordFragment : BaseFragment<DevOpsPasswordFragment, EnvironmentBuilder, DevOpsPasswordState>(), Sheet {

    var password: String? = null

    val sheetHeight: Int = -2

    override fun getPeekHeight(): Int = sheetHeight

    @JvmField var title: String = "DevOpsPasswordDraggable"

    init {
        layoutResId = R.layout.fragment_recycler_view
    }

    override fun isDismissable() = false

    /** The key the sheet is shown and dismissed under; the typed text in title doesn't change it. */
    override fun getIdentifier(): String = "DevOpsPasswordDraggable"

    override fun createPresenter(initialState: DevOpsPasswordState): EnvironmentBuilder =
        EnvironmentBuilder(initialState)

    override fun createInitialState() = DevOpsPasswordState()

    override fun setState(state: DevOpsPasswordState) {
        viewModelHolder?.state = state

        // Runs on every setState, so each state change registers another
        // DevOpsPasswordDismissListener for this fragment.
        register(DevOpsPasswordDismissListener(this))

        // The text field comes first and the action row second; both row builders receive this
        // fragment.
        arrayListOf<com.mikepenz.fastadapter.items.AbstractItem<*, *>>().apply {
            add(::TextFieldMV.item {
                bindAction(ForwardingAction(BrowserUrlItemConfigurer(this@DevOpsPasswordFragment)))

                unbindAction(ClearAction.instance)
            })
            add(::SingleActionView.item {
                bindAction(ItemBlockForwarder(OkItemConfigurer(this@DevOpsPasswordFragment)))

                unbindAction(ItemMenuDismisser.INSTANCE)
            })
        }
            .let { recyclerView.getFastAdapter().setNewList(it) }
    }
}
