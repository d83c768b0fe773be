/*
 * Writes one transaction into a TransactionItemCard2 state; the list base builds a binder for each
 * row and applies it through updateState on every bind. Only the fragment type changes the amount
 * label, and only isLast changes the spacing.
 */
package app.switching

import androidx.fragment.app.Fragment
import app.drawable.DrawableWrapper
import app.transaction.card.TransactionItemCard2
import app.ui.Spacing
import com.quadenex.android.R

/**
 * Fills a subscription or redemption card from its transaction: product, date, amount and status
 * tag; a purchase that waits for payment keeps its deadline, which the card counts down.
 */
class TransactionCardBinder(
    private val transaction: TransactionItem,
    private val fragment: Fragment,
    private val isLast: Boolean
) : (TransactionItemCard2.TransactionItemState) -> Unit {

    override fun invoke(state: TransactionItemCard2.TransactionItemState) {
        state.productName.set(transaction.fundName)
        state.productNameMaxLines.set(2)
        state.productType.set(transaction.fundTypeText)
        // The manager's logo by its URL, as the fund rows give theirs (the loaders read a URL, not a Glide model).
        state.imageLogo.set(transaction.iconUrl.takeIf { it.isNotBlank() }?.let { DrawableWrapper(it) })
        state.dateLabel.set(fragment.getString(R.string.trx_list_transaction_date_label))
        state.dateText.set(transaction.transactionDate)
        // Redemption cards label the amount as a redemption amount; every other list uses the
        // nominal label.
        state.nominalLabel.set(fragment.getString(if (fragment is RedemptionListFragment) R.string.checkoutScreen_label_amount_redemption else R.string.checkoutScreen_label_nominal_amount))
        state.nominalText.set(transaction.nominal)
        state.countdown.set(transaction.timestamp)
        state.textTag.set(transaction.stateDesc)
        // The timestamp is both the countdown target and the status test: a deadline ten minutes
        // ahead gives WAITED, and one already past gives PROCESS.
        state.status = if (transaction.timestamp > System.currentTimeMillis()) TransactionItemCard2.TransactionStatus.WAITED
        else TransactionItemCard2.TransactionStatus.PROCESS
        state.startAnchor = Spacing.x16
        state.endAnchor = Spacing.x16
        state.topAnchor = Spacing.x16
        // Only the last card keeps bottom spacing; between cards the gap is the next card's top
        // spacing alone, so it isn't doubled.
        state.bottomAnchor = if (isLast) Spacing.x16 else Spacing.x0
    }
}
