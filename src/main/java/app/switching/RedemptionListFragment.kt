package app.switching

import android.content.Context
import app.detail.items.RedemptionDetailFragment
import app.transaction.card.TransactionItemCard2
import screens.ComponentFactory
import ui.recycler.MoleculeItemModel

/**
 * The redemption page of the transaction tab: one card per sale; a tap opens the redemption
 * detail.
 */
class RedemptionListFragment : TransactionListFragment2<RedemptionListFragment, RedemptionListPresenter, RedemptionListState>() {

    override fun createInitialState() = RedemptionListState()

    override fun createPresenter(state: RedemptionListState) = RedemptionListPresenter(state)

    override fun addTransactionItems(items: MutableList<MoleculeItemModel<*>>, transactions: List<TransactionItem>) {
        val lastIndex = transactions.lastIndex
        transactions.forEachIndexed { index, transaction ->
            items.add(MoleculeItemModel(TransactionItemCard2::class.java.hashCode()) { context: Context -> TransactionItemCard2(context) }
                .withBinder {
                    it.updateState(TransactionCardBinder(transaction, this, index == lastIndex))
                    it.setOnClickListener2 { openDetail(requireContext(), transaction) }
                }
                .withUnbinder(ResetActionAlt.instance))
        }
    }

    private fun openDetail(context: Context, transaction: TransactionItem) {
        val screen = RedemptionDetailFragment()
        screen.presenter.setTransactionId(transaction.id)
        ComponentFactory.wrap(context, screen).start()
    }
}
