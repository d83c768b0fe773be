/*
 * Fills the sticky footer button's state. The label is the CTA's text, or the trx_detail_buy_again
 * string when the CTA or its text is null. The click listener is a CtaClickListener built from the
 * same four constructor values.
 */
package app.transaction.detail2

import fab.LoadingButton as ButtonComponent
import com.quadenex.android.R
import com.quadenex.android.lib.tungku.data.BmoneyTransactionDetail

class CtaItemBuilder(
  private val cta: BmoneyTransactionDetail.Cta?,
  private val fragment: SubscriptionDetailFragment,
  private val updateUntil: Long,
  private val transactionId: String
) : (ButtonComponent.LoadingButtonState) -> Unit {
  override fun invoke(state: ButtonComponent.LoadingButtonState) {
    val title = cta?.text
    state.text = title ?: fragment.getString(R.string.trx_detail_buy_again)
    @Suppress("UNCHECKED_CAST")
    state.clickListener = CtaClickListener(cta, fragment, updateUntil, transactionId) as (android.view.View) -> Unit
  }
}
