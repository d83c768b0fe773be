/*
 * Subscription page of the transaction list: the shared base renders the cards and handles paging,
 * and this class gives its own state, its presenter and the detail screen to open.
 */
package app.switching

import android.content.Context
import app.transaction.detail2.SubscriptionDetailFragment
import screens.ComponentFactory

/**
 * The subscription page of the transaction tab: one card per purchase; one that waits for payment
 * shows its deadline. A tap opens the subscription detail.
 */
class SubscriptionListFragment : TransactionListFragment2<SubscriptionListFragment, SubscriptionListPresenter, SubscriptionListState>() {

    override fun createInitialState() = SubscriptionListState()

    override fun createPresenter(state: SubscriptionListState) = SubscriptionListPresenter(state)

    override fun openDetail(context: Context, transaction: TransactionItem) {
        val screen = SubscriptionDetailFragment()
        // The detail gets only the transaction id, through setDanaPaymentDetails, before the
        // screen starts.
        screen.presenter.setDanaPaymentDetails(transaction.id)
        ComponentFactory.wrap(context, screen).start()
    }
}
