/*
 * Shows a non-expandable checkout summary sheet for a redemption as a recycler list rebuilt from
 * each RedemptionValues state. onAttach builds the screen tracker that onResume uses.
 * createInitialState and createPresenter set up the RedemptionController, and setState turns each
 * state into adapter items: a leading item bound through ItemBuilder, label/value rows for amount,
 * fee and bank fee, a separator and an action item bound through ButtonItemBuilder.
 */
package app.redemption

import android.content.Context
import actions.SingleActionView
import app.core.base.BaseFragment
import app.dialog.InfoPairView
import app.dialog.SeparatorView
import app.imageloader.getFastAdapter
import app.mvi.MviActions
import app.sheet2.Sheet
import app.theme.TextStyle
import app.ui.Spacing
import app.di.AppComponent
import checkout.subscription2.PaymentPayloadHolder
import com.quadenex.android.BMoneyApplication
import com.quadenex.android.R
import com.rensavan.android.lib.core.util.NumberUtils
import kotlinx.android.synthetic.main.fragment_recycler_view.recyclerView
import com.mikepenz.fastadapter.IItem as AdapterItem
import ui.recycler.MoleculeItemModel
import app.imageloader.setItems
import kotlin.reflect.KMutableProperty0

class CheckoutDetailRedemptionSheetFragment : BaseFragment<CheckoutDetailRedemptionSheetFragment, RedemptionController, RedemptionValues>(), Sheet {

    private lateinit var screenProvider: PaymentPayloadHolder

    override fun getIdentifier(): String =
        "checkout_detail_redemption_sheet"
    override fun getPeekHeight(): Int =
        -1
    override fun isExpandable(): Boolean =
        false
    /**
     * A plain mutable field, so callers can change the request code that getRequestCode reports.
     */
    @JvmField var pageType: Int =
        8805
    override fun getRequestCode(): Int = pageType

    init {
        layoutResId = R.layout.fragment_recycler_view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val delegate = (BMoneyApplication.getAppComponent() as AppComponent)
        // screenProvider is lateinit, so it must be set here before onResume reads it; the
        // fragment lifecycle always attaches before it resumes.
        screenProvider = PaymentPayloadHolder(delegate.provideClientHolder(), 4)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the screen is reported each time the sheet returns to the
        // foreground, not only on first show.
        screenProvider.payload.trackScreen("/bmoney/redemption_checkout_summary")
    }

    override fun createPresenter(state: RedemptionValues): RedemptionController {
        state as RedemptionValues
        return RedemptionController(state)
    }

    override fun createInitialState(): RedemptionValues {
        return RedemptionValues()
    }

    /**
     * Builds the whole list from scratch on every state and replaces the adapter content, so
     * nothing from an earlier state remains.
     */
    override fun setState(state: RedemptionValues) {
        state as RedemptionValues
        val items = mutableListOf<AdapterItem<*, *>>()

        val buttonBuilder =
            ItemBuilder(this@CheckoutDetailRedemptionSheetFragment, state)
        // Items are typed by the hash of their view class, so this item and the addRow rows share
        // one view type.
        items.add(MoleculeItemModel(InfoPairView::class.java.hashCode(), ComponentCreator())
            .withBinder(ActionBinder(buttonBuilder))
            .withUnbinder(ClearAction.INSTANCE))

        NumberUtils.let {
            items.addRow(
                R.string.checkoutScreen_label_amount_redemption,
                it.getStandardRupiahText(state.balance)
            )
            // A zero fee shows the free label. Any other fee is negated before formatting so it
            // reads as a deduction; for example, a feeAmount of 2500 is passed as -2500.
            items.addRow(
                R.string.checkoutScreen_label_fee_redemption,
                if (state.feeAmount == 0L) getString(R.string.checkoutScreen_label_free_fee) else it.getStandardRupiahText(
                    -state.feeAmount
                )
            )
            // Uses the same rule as the fee row: zero shows the free label, otherwise the negated
            // bank fee is formatted.
            items.addRow(
                R.string.checkoutScreen_label_fee_bank,
                if (state.feeBankAmount == 0L) getString(R.string.checkoutScreen_label_free_fee) else it.getStandardRupiahText(
                    -state.feeBankAmount
                )
            )
        }

        items.add(
            MoleculeItemModel(SeparatorView::class.java.hashCode(), ContextFactory())
                .withBinder(ActionBinderWithHandler(ItemStyler.INSTANCE))
                .withUnbinder(ClearActionWithHandler.INSTANCE)
        )

        val buttonBuilder2 =
            ButtonItemBuilder(this@CheckoutDetailRedemptionSheetFragment)
        items.add(
            MoleculeItemModel(SingleActionView::class.java.hashCode(), ContextViewFactory())
                .withBinder(ActionBinderWithCallback(buttonBuilder2))
                .withUnbinder(ClearActionWithCallback.INSTANCE)
        )

        recyclerView.getFastAdapter().setItems(items)

    }

    /**
     * The binder casts the bound state to InfoPairState. It fills the title from the string
     * resource and the value as given, sets body14 on both sides and adds x12 trailing spacing.
     * The unbinder clears that state.
     */
    private fun MutableList<AdapterItem<*, *>>.addRow(titleRes: Int, value: String) {
        this.add(
            MoleculeItemModel(
                InfoPairView::class.java.hashCode()
            ) { context -> InfoPairView(context) }
                .withBinder { component ->
                    component.bind { with(it as InfoPairView.InfoPairState) {
                        (titleText as KMutableProperty0<Any?>).set(getString(titleRes))
                        (valueText as KMutableProperty0<Any?>).set(value)
                        setTitleTypography(TextStyle.body14)
                        setValueTypography(TextStyle.body14)
                        trailingMargin = Spacing.x12
                    } }
                }
                .withUnbinder { it.clearState() })
    }

}
