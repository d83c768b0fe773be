/*
 * Builds the transaction history of one fund type. load reads the type from the arguments, fetches
 * every page of three transaction kinds, merges them, keeps the matching fund type and shows them
 * newest first as transaction cards under a title row. If any kind fails, the page shows only the
 * title and an offline row that runs load again. newInstance puts the group's type under ARG_TYPE
 * before the fragment is shown.
 */
package app.portfolio

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.di.AppComponent
import app.state.DataState
import app.switching.ResetActionAlt
import app.switching.TransactionCardBinder
import app.switching.TransactionItem
import app.transaction.card.TransactionItemCard2
import com.quadenex.android.BMoneyApplication
import com.quadenex.android.R
import com.quadenex.android.lib.tungku.data.BmoneyTransaction
import com.rensavan.android.lib.core.util.CurrencyFormatter
import com.rensavan.android.lib.core.util.IndonesianDateFormats
import kotlinx.coroutines.launch
import ui.recycler.MoleculeItemModel

/**
 * The portfolio history of a fund-type group (the summary's history link opens it for every
 * type): the group's purchases, sales and switches, newest first, as the Transaksi tab's cards.
 */
class PortfolioHistoryFragment : PortfolioScreen() {
    override fun load() {
        // With no argument the type is empty, and the filter below then keeps every fund type.
        val type = requireArguments().getString(ARG_TYPE).orEmpty()
        val transactions = ((BMoneyApplication.appComponent.transactionComponentFactory().createComponent())
            as AppComponent.TransactionComponentImpl).buildTransactionRepo().mutualFundListUseCase
        viewLifecycleOwner.lifecycleScope.launch {
            // Every page of each kind of transaction, ten at a time as the Transaksi tab's lists ask
            // for them (the API filters by kind, not by fund type), each card labelled with its kind's amount.
            val kinds = mapOf("subscription" to R.string.checkoutScreen_label_nominal_amount,
                "redemption" to R.string.checkoutScreen_label_amount_redemption,
                "switching-out" to R.string.trx_list_switching_nominal_unit_label)
            val pages = kinds.mapValues { kind ->
                val all = mutableListOf<BmoneyTransaction>()
                var page: DataState<List<BmoneyTransaction>>
                // The offset is the count loaded so far, so 23 transactions take requests at 0, 10
                // and 20, and the third page of 3 ends the loop; at exactly 20 a fourth request at
                // offset 20 comes back empty and stops it.
                do {
                    page = transactions.retrieveMutualFundList(kind.key, emptyList(), all.size.toLong(), 10L)
                    (page as? DataState.Success)?.let { all.addAll(it.data) }
                } while (page is DataState.Success && page.data.size == 10)
                // An error on any page stands for the whole kind, so pages already loaded for it
                // are dropped.
                if (page is DataState.Error) page else DataState.Success(all)
            }
            val rows = mutableListOf(titleRow(getString(R.string.portfolio_history_title)))
            // One failed kind hides the others too; the offline row retries all three from the
            // start.
            if (pages.values.any { it is DataState.Error }) {
                rows.add(offlineRow { load() })
            } else {
                // Each transaction stays paired with its kind, so its card can later take that
                // kind's amount label.
                val history = pages.flatMap { (kind, page) -> (page as? DataState.Success)?.data.orEmpty().map { kind to it } }
                    .filter { (_, transaction) -> type.isEmpty() || transaction.product.fundType == type }
                    .sortedByDescending { (_, transaction) -> transaction.date }
                // With nothing left after the filter, the empty message is added as a second title
                // row.
                if (history.isEmpty()) rows.add(titleRow(getString(R.string.trx_list_error_title_no_transactions)))
                history.forEachIndexed { index, (kind, transaction) ->
                    val item = TransactionItem(transaction.id, 0L, transaction.state, 0L, transaction.stateDesc, 0L,
                        transaction.product.investmentManager?.iconUrl.orEmpty(), transaction.product.fundName,
                        transaction.product.fundTypeText, IndonesianDateFormats.format(transaction.date, IndonesianDateFormats.dateFormat) ?: "-",
                        CurrencyFormatter.instance.formatRupiah(transaction.nominal.toLong()), "", "", "", "", 30720)
                    // The binder is told whether this is the last card in the list.
                    val binder = TransactionCardBinder(item, this@PortfolioHistoryFragment, index == history.lastIndex)
                    // All card rows share one view type, the class hash, so their views recycle
                    // among themselves.
                    rows.add(MoleculeItemModel(TransactionItemCard2::class.java.hashCode()) { context: Context -> TransactionItemCard2(context) }
                        .withBinder {
                            it.updateState { state: Any? ->
                                val card = state as TransactionItemCard2.TransactionItemState
                                binder(card)
                                // This runs after the binder, so the kind's label replaces any
                                // label the binder wrote.
                                card.nominalLabel.set(getString(kinds.getValue(kind)))
                            }
                        }
                        .withUnbinder(ResetActionAlt.instance))
                }
            }
            showRows(rows)
        }
    }

    companion object {
        const val ARG_TYPE = "type"

        fun newInstance(type: PortfolioGroups) = PortfolioHistoryFragment().apply {
            arguments = Bundle().apply { putString(ARG_TYPE, type.type) }
        }
    }
}
