/*
 * A developer menu of eight labelled rows, each wired to a click handler that is given this
 * fragment. setState stores the state and swaps in a freshly built list. menuItem turns a label
 * and a handler into a row whose view is created once and refilled on each bind. The toolbar is
 * hidden once the view exists.
 */
package app.devops

import app.ui.action.SingleActionView
import button.ActionButton as PirateSingleActionView
import android.os.Bundle
import android.view.View
import base.BaseFragment
import com.quadenex.android.R
import app.ui.Spacing
import items.ItemBuilder
import kotlinx.android.synthetic.main.fragment_recycler_view.recyclerView
import app.ui.action.SingleActionView as SingleActionModel
import app.mvi.MviActions
import app.imageloader.getFastAdapter
import screen.MenuScreen

class DevOpsMenuFragment : BaseFragment<DevOpsMenuFragment, DevOpsPresenter, DevOpsMenuState>(), MenuScreen {

    init {
        layoutResId = R.layout.fragment_recycler_view
    }

    override fun createPresenter(initialState: DevOpsMenuState): DevOpsPresenter =
        DevOpsPresenter(initialState)

    override fun createInitialState() = DevOpsMenuState()

    override fun setState(state: DevOpsMenuState) {
        viewModelHolder?.state = state

        arrayListOf<com.mikepenz.fastadapter.items.AbstractItem<*, *>>().apply {

            add(menuItem("Main Navigation", ShowStockDialogHandler(this@DevOpsMenuFragment)))
            add(menuItem("Kyc Flow", ShowKycDialogHandler(this@DevOpsMenuFragment)))
            add(menuItem("NavBar Sample", ShowToggleDialogHandler(this@DevOpsMenuFragment)))
            add(menuItem("Kyc Success", ShowToggleListDialogHandler(this@DevOpsMenuFragment)))
            add(menuItem("Snackbar Error", KycInfoErrorClickListener(this@DevOpsMenuFragment)))
            add(menuItem("Snackbar Neutral", LoremIpsumDialogClickListener(this@DevOpsMenuFragment)))
            add(menuItem("Test Push Notif", PushNotificationClickListener(this@DevOpsMenuFragment)))
            add(menuItem("Switching Detail", AnalyticsTrackingClickListener(this@DevOpsMenuFragment)))

        }
            .let { recyclerView.getFastAdapter().setNewList(it) }
    }

    /**
     * The row's content lives in newItem, which bind applies to whatever view the adapter hands
     * over. A recycled view therefore always shows this row's title and click action, and unbind
     * clears it again.
     */
    private fun menuItem(
            text: String,
            onClick: (View) -> Any?
    ): com.mikepenz.fastadapter.items.AbstractItem<*, *> {
        val newItem: SingleActionModel.SingleActionState.() -> Unit = {
            title = text

            action = { onClick(it) }
        }

        // The type id is the hashCode of SingleActionView's class, which is the same for every
        // row. All rows therefore share one view type and can reuse each other's views.
        return ItemBuilder(SingleActionView::class.java.hashCode()) { context ->
            SingleActionView(context, ::PirateSingleActionView).also {
                it.setSpacing(Spacing.x16, Spacing.x2)
            }
        }.apply {
            bindAction { singleActionView ->
                singleActionView.updateState(newItem)
            }

            unbindAction { pirateSingleActionView ->
                pirateSingleActionView.clearState()
            }
        }
    }

    override fun onViewCreated(view: View
            , savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after super.onViewCreated returns. toolbar is nullable, and when it is null nothing
        // happens.
        toolbar?.visibility = View.GONE
    }

    companion object {

        @JvmField
        val menuId: Int = 0

    }
}
