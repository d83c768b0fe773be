/*
 * Redemption page of the transaction list: the shared base renders the rows and paging, and this
 * class supplies the state, the presenter and the detail screen that a tapped card opens.
 */
package app.switching

import android.content.Context
import app.detail.items.RedemptionDetailFragment
import screens.ComponentFactory

/**
 * The redemption page of the transaction tab: one card per sale; a tap opens the redemption
 * detail.
 */
class RedemptionListFragment : TransactionListFragment2<RedemptionListFragment, RedemptionListPresenter, RedemptionListState>() {

    override fun createInitialState() = RedemptionListState()

    override fun createPresenter(state: RedemptionListState) = RedemptionListPresenter(state)

    override fun openDetail(context: Context, transaction: TransactionItem) {
        // The detail receives only the transaction id, set on its presenter before the screen
        // starts.
        val screen = RedemptionDetailFragment()
        screen.presenter.setTransactionId(transaction.id)
        ComponentFactory.wrap(context, screen).start()
    }
}
