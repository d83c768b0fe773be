/*
 * Shows a product's information as one RecyclerView list built from the presenter's screen state.
 * createPresenter fetches a browser launcher and wraps the state in a ScreenPresenter. setState
 * then rebuilds the whole item list for every state and hands it to the adapter. Each row uses its
 * view class's hash code as view type, so rows of the same class share one recycled view type, as
 * the five label-value rows from createInfoRow do.
 */
package app.product2

import androidx.recyclerview.widget.RecyclerView
import com.quadenex.android.BMoneyApplication
import com.quadenex.android.R
import base.BaseFragment
import app.browser.launch.BrowserLauncher
import app.di.AppComponent
import app.dialog.InfoPairView
import app.emptystate.EmptyStateView
import app.imageloader.setItems
import app.imageloader.getFastAdapter
import app.product.ui.InvestmentManagerInfoView
import app.ui.Spacing
import app.ui.block.TextBlockView
import actions.HorizontalMultipleActionView
import com.mikepenz.fastadapter.IItem as AdapterItem
import ui.recycler.MoleculeItemModel

class ProductInfoFragment :
    BaseFragment<ProductInfoFragment, ScreenPresenter, ScreenHolder>() {
    /**
     * Assigned in createPresenter; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var browserHelper: BrowserLauncher

    init {
        layoutResId = R.layout.fragment_recycler_view
    }

    /**
     * The presenter receives only the given state; browserHelper is taken from the app component.
     */
    override fun createPresenter(state: ScreenHolder): ScreenPresenter {
        val factory =
            BMoneyApplication.getAppComponent().networkComponentFactory()
                as AppComponent.NetworkComponentFactory
        val component = factory.createComponent()
        browserHelper = BMoneyApplication.getAppComponent().provideHelper()
        return ScreenPresenter(state)
    }

    override fun createInitialState(): ScreenHolder {
        return ScreenHolder()
    }

    /**
     * A null screenState leaves the list empty, so the adapter is cleared; otherwise the rows
     * follow a fixed order: last-update text, investment manager info, empty-state view, five info
     * rows, then the action buttons.
     */
    override fun setState(state: ScreenHolder) {
        super.setState(state)
        val items = mutableListOf<AdapterItem<*, *>>()
        state.screenState?.let { content ->
            MoleculeItemModel(TextBlockView::class.java.hashCode(), ViewFactory()).also { item ->
                item.withBinder(ActionForwarderB(LastUpdateItemBinder(this, content)))
                item.withUnbinder(CloseAction.INSTANCE)
                items += item
            }
            MoleculeItemModel(InvestmentManagerInfoView::class.java.hashCode(), ContextObjectFactory()).also { item ->
                item.withBinder(ActionForwarderE(InvestmentItemBinder(this, content)))
                item.withUnbinder(DismissAction.INSTANCE)
                items += item
            }
            MoleculeItemModel(EmptyStateView::class.java.hashCode(), ContextFactoryX()).also { item ->
                item.withBinder(ApplyBlockB(BindRatingAction.instance))
                item.withUnbinder(ClearAction.INSTANCE)
                items += item
            }
            // Labels come from string resources and values straight from the content, custodian
            // bank first and redemption fee last.
            items +=
                createInfoRow(
                    label = getString(R.string.label_custodian_bank),
                    value = content.custodianBank
                )
            items +=
                createInfoRow(
                    label = getString(R.string.label_product_launch_date),
                    value = content.launchDate
                )
            items +=
                createInfoRow(
                    label = getString(R.string.label_product_min_subscription),
                    value = content.minSubscription
                )
            items +=
                createInfoRow(
                    label = getString(R.string.label_product_subscription_fee),
                    value = content.subscriptionFee
                )
            items +=
                createInfoRow(
                    label = getString(R.string.label_product_redemption_fee),
                    value = content.redemptionFee
                )
            MoleculeItemModel(HorizontalMultipleActionView::class.java.hashCode(), CreateBannerFactory()).also { item ->
                item.withBinder(ForwardClickAction6(BindActionButtons(this, content)))
                item.withUnbinder(CloseSheetAction5.instance)
                items += item
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).getFastAdapter().setItems(items)
    }

    /**
     * Builds one label-value row: each new view gets a bottom margin of Spacing.x12, the binder
     * writes label and value into the view's state, and the unbinder clears that state when the
     * row is unbound.
     */
    fun createInfoRow(
        label: String,
        value: String
    ): AdapterItem<*, *> {
        return MoleculeItemModel<InfoPairView>(InfoPairView::class.java.hashCode()) { context ->
            InfoPairView(context).also { view ->
                view.updateMargins(null, null, null, Spacing.x12)
            }
        }.also { item ->
            item.withBinder { it.updateState { state: InfoPairView.InfoPairState ->
                state.titleText.set(label)
                state.valueText.set(value)
            } }
            item.withUnbinder { it.clearState() }
        }
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
