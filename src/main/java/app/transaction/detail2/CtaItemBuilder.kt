package app.transaction.detail2

import button.ButtonComponent
import com.quadenex.android.R
import com.quadenex.android.lib.tungku.data.BmoneyTransactionDetail

/**
 * Sets up the footer button; a null CTA or a null title falls back to the "buy again" label.
 */
class CtaItemBuilder(
  private val cta: BmoneyTransactionDetail.Cta?,
  private val fragment: SubscriptionDetailFragment,
  private val updateUntil: Long,
  private val transactionId: String
) : (ButtonComponent.State) -> Unit {
  override fun invoke(state: ButtonComponent.State) {
    val title = cta?.title
    state.label = title ?: fragment.getString(R.string.trx_detail_buy_again)
    // The click listener gets the CTA even when it is null, along with updateUntil and the
    // transaction id.
    state.onClick = CtaClickListener(cta, fragment, updateUntil, transactionId)
  }
}
