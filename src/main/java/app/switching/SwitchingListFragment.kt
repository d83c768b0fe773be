/*
 * Switching page of the transaction list. Unlike the other pages, it builds its rows with
 * TransactionItemCard and the SwitchingOutDetailItem binder instead of TransactionCardBinder, and
 * it opens the switching detail.
 */
package app.switching

import android.content.Context
import app.switching.detail.SwitchDetailFragment
import app.transaction.card.TransactionItemCard
import app.transaction.card.TransactionItemCard2
import screens.ComponentFactory
import ui.recycler.MoleculeItemModel

/**
 * The switching page of the transaction tab: one switching card per transaction; a tap opens the
 * switching detail.
 */
class SwitchingListFragment : TransactionListFragment2<SwitchingListFragment, SwitchingListPresenter, SwitchingOutFilter>() {

    override fun createInitialState() = SwitchingOutFilter()

    override fun createPresenter(state: SwitchingOutFilter) = SwitchingListPresenter(state)

    override fun addTransactionItems(items: MutableList<MoleculeItemModel<*>>, transactions: List<TransactionItem>) {
        // Each card is given its index, whether it is first, the last index and whether it is
        // last. With three transactions the first flag is true only at 0 and the last only at 2; a
        // single transaction gets both flags at 0.
        val lastIndex = transactions.lastIndex
        transactions.forEachIndexed { index, transaction ->
            items.add(MoleculeItemModel(TransactionItemCard::class.java.hashCode()) { context: Context -> TransactionItemCard(context) }
                .withBinder {
                    it.updateState { state -> SwitchingOutDetailItem(transaction, this, index, index == 0, lastIndex, index == lastIndex).invoke(state) }
                    // Set inside the binder, so every bind points the tap at the transaction of
                    // that row.
                    it.setOnClickListener2 { openDetail(requireContext(), transaction) }
                }
                .withUnbinder(ResetAction.instance))
        }
    }

    /**
     * A switching has no payment deadline, so its tag takes the process colors.
     */
    fun getTransactionStatus(key: Long): TransactionItemCard2.TransactionStatus =
        if (key > System.currentTimeMillis()) TransactionItemCard2.TransactionStatus.WAITED
        else TransactionItemCard2.TransactionStatus.PROCESS

    override fun openDetail(context: Context, transaction: TransactionItem) {
        val screen = SwitchDetailFragment()
        screen.presenter.setTransactionId(transaction.id)
        ComponentFactory.wrap(context, screen).start()
    }
}
