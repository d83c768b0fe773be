/*
 * Shows the subscription checkout's payment summary as a sheet, a recycler view holding one
 * summary row that is rebuilt from the PaymentDetails state each time setState runs. BaseFragment
 * pairs the PaymentDetailStore presenter with that state. onAttach builds the screen provider that
 * onResume then uses to track the summary screen.
 */
package checkout.subscription2

import android.content.Context
import app.checkout.view.PaymentDetailDialog
import app.core.base.BaseFragment
import app.di.AppComponent
import app.imageloader.getFastAdapter
import app.sheet2.Sheet
import com.quadenex.android.BMoneyApplication
import com.quadenex.android.R
import kotlinx.android.synthetic.main.fragment_recycler_view.*
import ui.recycler.MoleculeItemModel
import app.imageloader.setItems
import checkout.subscription2.ForwardActionEight as SummaryForwardAction

class CheckoutDetailFragment : BaseFragment<CheckoutDetailFragment, PaymentDetailStore, PaymentDetails>(), Sheet {
  /**
   * Created in onAttach and read in onResume, so it depends on the fragment lifecycle attaching
   * before resuming.
   */
  private lateinit var screenProvider: CheckoutScreenProvider

  init {
    layoutResId = R.layout.fragment_recycler_view
  }

  override fun createPresenter(state: PaymentDetails): PaymentDetailStore {
    return PaymentDetailStore(state)
  }

  override fun createInitialState(): PaymentDetails = PaymentDetails()

  override fun setState(state: PaymentDetails) {
    val items = mutableListOf<MoleculeItemModel<*>>()
    // The row's view type is the hash of the dialog class, and the binder fills the row from this
    // fragment and the current state; the unbinder clears it when the row is unbound.
    items += MoleculeItemModel(PaymentDetailDialog::class.java.hashCode(), CreateSummaryView())
      .withBinder(SummaryForwardAction(BindPaymentSummaryItem(this, state)))
      .withUnbinder(ClearActionZero.INSTANCE)

    // The freshly built one-row list is handed to the adapter again on every state change.
    recyclerView
      .getFastAdapter()
      .setItems(items)
  }

  override fun getIdentifier(): String =
    "checkout_detail_payment_sheet"

  /**
   * Result code for this sheet: its pay action sets 8804 before it closes; 0 (closed without
   * paying) reports no result.
   */
  @JvmField
  var requestCode: Int = 0

  override fun getRequestCode(): Int = requestCode

  override fun getPeekHeight(): Int =
    -1

  override fun isDraggable(): Boolean =
    false

  override fun onAttach(context: Context) {
    super.onAttach(context)
    val clientHolder = (BMoneyApplication.appComponent as AppComponent).provideClientHolder()
    screenProvider = CheckoutScreenProvider(clientHolder, 0)
  }

  override fun onResume() {
    super.onResume()
    screenProvider.screenTracker.track("/bmoney/subscription_checkout_summary")
  }
}
