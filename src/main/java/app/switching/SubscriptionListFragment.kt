package app.switching

import android.content.Context
import app.transaction.card.TransactionItemCard2
import app.transaction.detail2.SubscriptionDetailFragment
import screens.ComponentFactory
import ui.recycler.MoleculeItemModel

/**
 * The subscription page of the transaction tab: one card per purchase; one that waits for payment
 * shows its deadline. A tap opens the subscription detail.
 */
class SubscriptionListFragment : TransactionListFragment2<SubscriptionListFragment, SubscriptionListPresenter, SubscriptionListState>() {

    override fun createInitialState() = SubscriptionListState()

    override fun createPresenter(state: SubscriptionListState) = SubscriptionListPresenter(state)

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
        val screen = SubscriptionDetailFragment()
        screen.presenter.setDanaPaymentDetails(transaction.id)
        ComponentFactory.wrap(context, screen).start()
    }
}
